// Stand-in for the MaterialEditText library (served only as an AAR whose dependency is not): a plain EditText.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaterialEditText extends EditText {

    /**
     * Library attributes are ignored here, unlike the real view.
     */
    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
