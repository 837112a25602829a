/*
 * Shows the activity_main6 screen and makes each tap on its nxt6 image button start Main7Activity.
 */
package com.quaterix.you.aslana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Main6Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup returns null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_main6);

        final ImageButton mybutton = findViewById(R.id.nxt6);
        mybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new Main7Activity without finishing this one, so Back returns
                // here.
                Intent myIntent = new Intent(Main6Activity.this, Main7Activity.class);
                startActivity(myIntent);
            }
        });
    }
}
