/*
 * Stores one string per SMVaultClass in KeyValueStore. saveString encrypts the text with DES,
 * using a key taken from the class's enum name, Base64-encodes it and writes it under a single
 * fixed entry of a store named after the class; readString reverses those steps. saveMap and
 * readMap add Gson JSON conversion around them. Exceptions in either direction are logged and
 * swallowed, so a failed read returns null and a failed write leaves the store as it was.
 */
package com.obvefen.core.identity.util;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.obvefen.core.KeyValueStore;
import com.obvefen.core.Session;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Vault {
    private Session _session = Session.getSession();
    public Gson _gson = new Gson();
    private static final String kVaultPrefKey = "kVaultPrefKey";
    /**
     * Name of the single entry each per-class store holds.
     */
    private static final String kVaultJson = "kVaultJson";
    private static final String TAG = "ObveFen.Vault";
    private final Context appContext;

    private String classToString(Vault.SMVaultClass vaultClass) {
        // values()[ordinal()] returns the same constant, so this equals vaultClass.toString().
        return SMVaultClass.values()[vaultClass.ordinal()].toString();
    }

    public enum SMVaultClass {
        SMVaultClassUnknown,
        SMVaultClassOAuthDefaults,
        SMVaultClassOAuthToken,
        SMVaultClassOAuthLoginSessionCookie
    }

    private static Vault vault;
    /**
     * Process-wide instance. Only the context from the first call is kept.
     */
    public static Vault instance(Context context) {
        if (vault == null)
            vault = new Vault(context);
        return vault;
    }
    public Vault(Context context) {
        appContext = context;
    }

    public Map readMap(Vault.SMVaultClass vaultClass) {
        String json = readString(vaultClass);
        // A null string gives null from Gson. Because the target is a raw HashMap, JSON numbers
        // come back as Double.
        return _gson.fromJson(json, HashMap.class);
    }

    public String readString(Vault.SMVaultClass vaultClass) {

        try {
            // Each class has its own store, named after the enum constant. An absent entry gives
            // null and skips decryption.
            String readData = KeyValueStore.getStore(vaultClass.toString()).getString(kVaultJson, null);
            if (readData != null) {
                byte[] encryptedData = Base64.decode(readData, Base64.DEFAULT);

                // DESKeySpec uses the first 8 bytes. The key must be derived exactly as saveString
                // derives it, or stored data can no longer be decrypted.
                DESKeySpec keySpec = new DESKeySpec(classToString(vaultClass).getBytes("UTF8"));
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey key = keyFactory.generateSecret(keySpec);
                // The bare DES transformation takes its mode and padding from provider defaults,
                // and these must match on the encrypt and decrypt sides.
                Cipher cipher = Cipher.getInstance("DES");
                cipher.init(Cipher.DECRYPT_MODE, key);
                byte[] plainTextBytes = cipher.doFinal(encryptedData);

                // Decodes with the platform default charset, matching the data.getBytes() call in
                // saveString.
                return new String(plainTextBytes);
            }
        } catch (Exception e) {
            Log.e(TAG, "issue", e);
        }

        return null;}

    public void remove(Vault.SMVaultClass vaultClass) {
        // Clears the whole per-class store, not just the one entry.
        KeyValueStore.getStore(vaultClass.toString()).clear();
    }

    public void saveMap(Vault.SMVaultClass vaultClass, Map map) {
        // Serialising as Map.class writes plain key-value JSON, which readMap can parse back.
        String json = _gson.toJson(map, Map.class);
        if (json != null) saveString(vaultClass, json);
    }

    public void saveString(Vault.SMVaultClass vaultClass, String data) {
        if (data != null) {
            try {
                DESKeySpec keySpec = new DESKeySpec(classToString(vaultClass).getBytes("UTF8"));
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey key = keyFactory.generateSecret(keySpec);

                Cipher cipher = Cipher.getInstance("DES"); // transformation of the algorithm
                cipher.init(Cipher.ENCRYPT_MODE, key);
                // Encodes with the platform default charset, which readString relies on when it
                // decodes.
                final byte[] encryptedData = cipher.doFinal(data.getBytes());
                String encodedData = new String(Base64.encode(encryptedData, Base64.DEFAULT));

                // Overwrites any earlier value for this class.
                KeyValueStore.getStore(vaultClass.toString()).putString(kVaultJson, encodedData);
            } catch (Exception e) {
                Log.e(TAG, "issue", e);
            }
        }
    }

}
