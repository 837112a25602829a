package com.synotra.pingo.apps.Encryption;

import android.util.Log;

import com.quaterix.you.aslana.welc;

/**
 * Wraps an Encryption built from key, salt and iv. The no-argument form uses welc.Package for both
 * key and salt.
 */
public class EncryptionMethod  {
    public static final String Hash = "fQARKzbiASaKVXDcGQJvIJLpcBCkQOR8gsv55fMuuOk=";
    private Encryption encryption;
    private String key = welc.Package;
    private String salt = welc.Package;
    private byte[] iv = new byte[16];
    //This function is used to set the key and the salt before do any encryption
    public EncryptionMethod (){
        encryption = Encryption.getDefault(key, salt, iv);
    }
    public EncryptionMethod (String key , String salt){
        this.key = key;
        this.salt = salt;
        this.encryption = Encryption.getDefault(key ,salt , iv);
    }

    public Encryption getEncryption() {
        return encryption;
    }

    // global variables that will hold two texts ( cryptedText & decrypText)
    private String cryptedText ,decrypText;


    //This function is used to encrypt the given text and return the result
    public String crypText(String ClearText){
        cryptedText = getEncryption().encryptOrNull(ClearText);
        // "" + null gives the text "null", so a failed call still logs.
        Log.i("cryptedText "  , ""+cryptedText);
        return cryptedText;
    }
    //this function is used to decrypt the given text and return the decrypted text
    public String decrypText(String CryptedText){
        decrypText =    getEncryption().decryptOrNull(CryptedText);
        Log.i("decrypText " , ""+decrypText);
        return decrypText;
    }

    public boolean isMyPackageName (){
        // true only when decryptOrNull returns non-null for Hash with this instance's key and
        // salt.
        decrypText = getEncryption().decryptOrNull(EncryptionMethod.Hash);
        return decrypText !=null;
    }

}
