/*
 * Computes a lowercase hex digest of an installed package's signing certificate. getSha1Signature
 * gets the signatures through getSignatures and hashes the first one with SHA1 via
 * signatureDigest. It returns null when the package is not found, has no signatures, or
 * callingSignature is not "SHA1".
 */
package com.od.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureUtil {
    /**
     * Hashes the certificate bytes with the named MessageDigest algorithm. For example, a digest
     * byte of -1 becomes 0x1ff, and its middle two characters give "ff". An unknown algorithm
     * returns "error!".
     */
    public static String signatureDigest(Signature sig, String signature) {
        byte[] hexBytes = sig.toByteArray();
        String fingerPrint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(signature);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // the 0x100 bit keeps a leading zero so each byte gives two hex digits
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerPrint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerPrint;
    }

    /**
     * Returns null when PackageManager cannot find the package.
     */
    public static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSha1Signature(Context mContext, String packageName, String callingSignature) {
        String fingerPrint = null;
        Signature[] signatures = getSignatures(mContext, packageName);
        if (signatures == null) {
            return null;
        }
        // The loop stops after the first signature, so only that one is hashed.
        for (Signature signature : signatures) {
            if ("SHA1".equals(callingSignature)) {
                fingerPrint = signatureDigest(signature, "SHA1");
                break;
            }
        }
        return fingerPrint;
    }
}
