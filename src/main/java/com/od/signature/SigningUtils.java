/*
 * Reads the signing certificates of an installed package and checks them against an expected
 * string, alongside static helpers that clean caller parameters. Blank strings and NaN become
 * null, strings and arrays are cut to their maximum sizes, and required values that end up missing
 * are logged as invalid. The helpers return the cleaned value instead of throwing, with null
 * meaning absent or invalid.
 */
package com.od.signature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.od.gd.StringUtil;
import com.od.log.TrackerLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

@AnyThread
public final class SigningUtils
{

    /**
     * Picks the package manager call by SDK level: Tiramisu and later use the PackageInfoFlags
     * overload, P and later read the certificate history from signingInfo, and older levels read
     * the deprecated signatures field.
     */
    @SuppressLint("PackageManagerGetSignatures")
    @NonNull
    public static Signature[] getSignatures(@NonNull final Context context, @NonNull final String packageName)
    {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES)).signingInfo;
                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            } else {
                @SuppressWarnings("deprecation") @Nullable final Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNATURES).signatures;
                return signatures;
            }
        } catch (Throwable ignored) {}
        // Reached when a lookup throws, for instance on an unknown package, or when signingInfo is
        // null, so callers get an empty array instead of an exception.
        return new Signature[0];
    }

    /**
     * True when the package has at least one signature and expected is blank, or when any
     * signature's toCharsString equals expected; false when there are no signatures or anything
     * throws.
     */
    public static boolean hasMatchingSignature(@NonNull final Context context, @NonNull final String packageName, @Nullable final String expected)
    {
        try {
            final Signature[] signatures = getSignatures(context, packageName);
            if (signatures.length < 1) {
                return false;
            }
            // A blank expected value means any signed package matches.
            if (StringUtil.isBlank(expected)) {
                return true;
            }
            for (final Signature signature : signatures) {
                final String value = signature.toCharsString();
                if (expected.equals(value)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {}
        return false;
    }

    // region Validation

    @SuppressWarnings("SameParameterValue")
    @Nullable
    public static Boolean validateBoolean(@Nullable Boolean param, final boolean isOptional, @NonNull final ClassLoggerApi logger, @NonNull final String methodName, @NonNull final String property)
    {
        // Logs a required value that is missing; the value itself comes back unchanged, null or
        // not.
        if (!isOptional && param == null) {
            param = null;
            TrackerLog.logInvalidParameter(logger, methodName, property, null);
        }
        return param;
    }

    @SuppressWarnings("SameParameterValue")
    @Nullable
    public static Double validateDouble(@Nullable Double param, final boolean isOptional, @NonNull final ClassLoggerApi logger, @NonNull final String methodName, @NonNull final String property)
    {
        // NaN counts as missing, so a required NaN is logged as invalid and an optional one comes
        // back as null.
        if (param != null && Double.isNaN(param)) {
            param = null;
        }

        if (!isOptional && param == null) {
            TrackerLog.logInvalidParameter(logger, methodName, property, null);
            return null;
        }
        return param;
    }

    /**
     * Example: ["a", " ", "c"] with maxArraySize 2 and required members is cut to ["a", " "] and
     * logged as truncated, then " " is blank, logged as invalid for property[1] and removed,
     * leaving ["a"].
     */
    @SuppressWarnings("SameParameterValue")
    @Nullable
    public static String[] validateStringArray(@Nullable final String[] param, final int maxArraySize, final boolean isOptional, final int maxSize, final boolean isMemberOptional, @NonNull final ClassLoggerApi logger, @NonNull final String methodName, @NonNull final String property)
    {
        // Create a list from the param.
        @Nullable List<String> list = null;
        // A null or empty array is treated as missing.
        if (param != null && param.length > 0) {
            list = new ArrayList<>(Arrays.asList(param));
        }

        if (!isOptional && list == null) {
            TrackerLog.logInvalidParameter(logger, methodName, property, null);
            return null;
        }

        // Check the array size.
        if (list != null && maxArraySize > 0 && list.size() > maxArraySize) {
            // Entries are dropped from the end, so the first maxArraySize members are kept; zero
            // or less disables the limit.
            while (list.size() > maxArraySize) {
                list.remove(list.size() - 1);
            }
            TrackerLog.logTruncated(maxArraySize, logger, methodName, property);
        }

        if (list != null) {
            @NonNull final ListIterator<String> iterator = list.listIterator();
            int index = 0;
            while (iterator.hasNext()) {
                // index counts input positions and rises even after a removal, so log names match
                // the caller's original indices.
                final String validated = validateString(iterator.next(), maxSize, isMemberOptional, logger, methodName, property + "[" + index + "]");

                // Drop invalid members unless members are optional.
                if (validated == null && !isMemberOptional) {
                    iterator.remove();
                }
                ++index;
            }
        }
        // A list emptied by removals comes back as a zero-length array, not null.
        return list != null ? list.toArray(new String[0]) : null;
    }

    @SuppressWarnings("SameParameterValue")
    @Nullable
    public static String validateString(@Nullable String param, final int maxSize, final boolean isOptional, @NonNull final ClassLoggerApi logger, @NonNull final String methodName, @NonNull final String property)
    {
        // Blank counts as missing, so a required blank string is logged as invalid.
        if (StringUtil.isBlank(param)) {
            param = null;
        }
        if (!isOptional && param == null) {
            TrackerLog.logInvalidParameter(logger, methodName, property, null);
            return null;
        }

        // maxSize of zero or less disables truncation; for example "abcdef" with maxSize 4 becomes
        // "abcd" and is logged as truncated.
        if (param != null && maxSize > 0 && param.length() > maxSize) {
            param = param.substring(0, maxSize);
            TrackerLog.logTruncated(maxSize, logger, methodName, property);
        }

        return param;
    }

    // endregion

}
