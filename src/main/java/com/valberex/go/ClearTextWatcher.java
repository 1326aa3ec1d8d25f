/*
 * Toggles a clear button's visibility as text is edited. After each change it compares the whole
 * text with one decoded string, hides the button when they match and shows it otherwise.
 */
package com.valberex.go;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import static strings.StringDecoder.decode;

public final class ClearTextWatcher implements TextWatcher {

    public final ImageView clearButton;

    public ClearTextWatcher(ImageView view){
        clearButton = view;
    }

    /**
     * Only the after-change callback acts; the two earlier hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        final boolean isEmpty = editable.toString().equals(
                decode(-12864801528523L));
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the neighbouring
        // views do not shift.
        clearButton.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

}
