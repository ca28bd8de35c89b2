// Stand-in for uCrop's UCropFragment (not served): only the fragment tag the tree reads.
package com.yalantis.ucrop;

public class UCropFragment {

    public static final String TAG = "UCropFragment";
}
