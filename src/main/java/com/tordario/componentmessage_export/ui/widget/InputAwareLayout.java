/*
 * Coordinates the soft keyboard with one custom input panel at a time, so the two are not shown
 * together. The field currentInput tracks the panel last shown. switchToInput closes the keyboard
 * first and shows the panel only from the keyboard-close callback. switchToKeyboard queues
 * hideInputAfterKeyboard for when the keyboard opens and then requests it. The layout registers
 * itself as its own keyboard-shown listener, so any keyboard appearance also hides the tracked
 * panel, and panels are sized from the inherited getKeyboardHeight().
 */
package com.tordario.componentmessage_export.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InputAwareLayout extends KeyboardAwareLayout implements KeyboardAwareLayout.OnKeyboardShownListener {

    /**
     * The panel last shown, or null; set to null by every hideInput call.
     */
    private InputView currentInput;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputAwareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnKeyboardShownListener(this);
    }

    /**
     * Runs as the keyboard-close callback from switchToInput: it clears any previous panel, then
     * shows the new one immediately at the keyboard height.
     */
    private void showInputView(InputView inputView) {
        hideInput(true);

        inputView.show(getKeyboardHeight(), true);
        currentInput = inputView;
    }

    private void hideInputAfterKeyboard() {
        hideInput(true);
    }

    private static void showKeyboard(final EditText editText) {
        editText.requestFocus();
        InputMethodManager inputMethodManager = editText.getContext().getSystemService(InputMethodManager.class);
        inputMethodManager.showSoftInput(editText, 0);
    }

    public interface InputView {
        void show(int height, boolean immediate);
        void hide(boolean immediate);
        boolean isShowing();
    }

    public @Nullable InputView getCurrentInput() {
        return currentInput;
    }

    @Override
    public void onKeyboardShown() {
        hideInput(true);
    }

    public void hideInput(boolean immediate) {
        if (currentInput != null)
            currentInput.hide(immediate);
        currentInput = null;
    }

    public void dismissInput(@NonNull EditText destination) {
        if (isKeyboardOpen())
            hideKeyboard(destination, null);
        else
            hideInput(false);
    }

    public void hideKeyboard(@NonNull EditText editText, @Nullable Runnable postHideAction) {
        if (postHideAction != null) {
            postOnKeyboardClose(postHideAction);
        }

        InputMethodManager inputManager = editText.getContext().getSystemService(InputMethodManager.class);
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public boolean isKeyboardOrInputShowing() {
        // A tracked panel that reports it is not showing counts as hidden, so this is then true
        // only if the keyboard is open.
        return (isKeyboardOpen() || (currentInput != null && currentInput.isShowing()));
    }

    public void switchToInput(@NonNull EditText destination,
                              @NonNull InputView inputView) {
        if (isKeyboardOpen()) {
            // show the input view only once the keyboard has closed
            hideKeyboard(destination, () -> showInputView(inputView));
        } else {
            if (currentInput != null) {
                currentInput.hide(true);
            }

            // The immediate flag is true only when replacing another panel, letting the panel tell
            // a swap from a first open.
            inputView.show(getKeyboardHeight(), currentInput != null);
            currentInput = inputView;
        }
    }

    public void switchToKeyboard(EditText destination) {
        // The listener is registered before the keyboard is requested so it is in place when the
        // keyboard opens; showKeyboard is posted to the view's queue rather than run at once.
        postOnKeyboardOpen(this::hideInputAfterKeyboard);
        destination.post(() -> showKeyboard(destination));
    }
}
