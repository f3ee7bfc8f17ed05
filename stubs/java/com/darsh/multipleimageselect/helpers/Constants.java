// Stand-in for darsh multipleimageselect's Constants, which no registry here serves.
// Own small replacement: the intent keys the picker reads and answers with.
package com.darsh.multipleimageselect.helpers;

public class Constants {
    public static final String INTENT_EXTRA_LIMIT = "limit";
    public static final String INTENT_EXTRA_IMAGES = "images";
    public static final int DEFAULT_LIMIT = 10;
}
