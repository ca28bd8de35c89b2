package com.common.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.od.command.BindingCommand;

/**
 * Binding adapters for EditText: focus and text-change commands.
 */
public class EditTextBindingAdapters {

    /**
     * With true puts the cursor at the end, focuses the field and opens the keyboard.
     */
    public static void setRequestFocus(EditText editText, Boolean requestFocus) {
        if (Boolean.TRUE.equals(requestFocus)) {
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** Runs command with the new text on every change. */
    public static void setTextChangedCommand(EditText editText, final BindingCommand<String> command) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (command != null) {
                    command.execute(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
