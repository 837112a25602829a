/*
 * Launcher screen: shows activity_welc and sends each tap on the start button to Main2Activity,
 * where the rating step begins; it also holds a public static package-name string that other code
 * reads without an instance.
 */
package com.quaterix.you.aslana;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class welc extends Activity {
    // the app's package name, read by EncryptionMethod before any screen exists
    public static String Package = "com.quaterix.you.aslana";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welc);

        final ImageButton mybutton = findViewById(R.id.start);
        mybutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new Main2Activity; no finish() is called, so this screen stays
                // on the back stack.
                Intent myIntent = new Intent(welc.this, Main2Activity.class);
                startActivity(myIntent);
            }
        });
    }
}
