/*
 * A compound quantity field built from an inflated layout with an editable number, an optional
 * unit label and add and subtract buttons. Typed text, button clicks and the public setters all go
 * through handleNewQuantity. That method clamps the value to the min/max range while the
 * quantitySet flag holds, then refreshUi rewrites the field and button states. Unparseable text
 * clears quantitySet until valid input or the keyboard's Done action restores it. onFinishInflate
 * must run before any setter or text change, because it looks up the child views that refreshUi
 * uses.
 */
package com.talridex.huggiesrewards.ui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talridex.huggiesrewards.R;

import java.lang.ref.WeakReference;

public final class QuantityPicker extends LinearLayout {

    public interface OnQuantityChangeListener {

        /**
         * Indicates this {@link QuantityPicker}'s internal quantity value
         * changed.
         *
         * @param quantityPicker The {@link QuantityPicker} whose quantity
         *                       changed.
         */
        void onQuantityChanged(QuantityPicker quantityPicker);
    }

    /**
     * Listens to the quantity field for both text edits and editor actions. It holds the picker
     * only weakly, so after the picker is collected each callback returns without doing anything.
     */
    private static class QuantityTextWatcher implements TextView.OnEditorActionListener,
            TextWatcher {

        private final WeakReference<QuantityPicker> quantityPickerRef;

        private QuantityTextWatcher(final QuantityPicker quantityPicker) {
            this.quantityPickerRef = new WeakReference<>(quantityPicker);
        }

        @Override
        public void afterTextChanged(final Editable quantityText) {
            final QuantityPicker quantityPicker;

            if ((quantityPicker = this.quantityPickerRef.get()) == null) {
                return;
            }

            final String enteredText = quantityText.toString();
            int newQuantity = quantityPicker.currentQuantity;

            // Empty, non-numeric or out-of-int-range text throws here. The catch marks the
            // quantity as unset and keeps the old currentQuantity.
            try {
                // Integer.parseInt reads decimal only ("010" is 10), and accepts a sign.
                newQuantity = Integer.parseInt(enteredText);

                // Example: with max 10, typing "25" becomes 10, and refreshUi then rewrites the
                // field to "10". A negative entry such as "-3" with min 0 passes this check and is
                // raised to 0 by the clamp in handleNewQuantity.
                if (newQuantity > quantityPicker.maxQuantity) {
                    newQuantity = quantityPicker.maxQuantity;
                }

                quantityPicker.quantitySet = true;
            }
            catch (NumberFormatException ignored) {
                quantityPicker.quantitySet = false;
            }

            // Runs even when parsing failed, so the buttons become disabled and the listener is
            // still notified. The field text is left as typed.
            quantityPicker.handleNewQuantity(newQuantity, true);
        }

        @Override
        @SuppressWarnings("UnusedParameters")
        public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                      final int after) {
            //no-op
        }

        @Override
        public boolean onEditorAction(final TextView v, final int actionId,
                                      final KeyEvent event) {
            final QuantityPicker quantityPicker;

            if ((quantityPicker = this.quantityPickerRef.get()) == null) {
                return false;
            }

            switch (actionId) {
                case EditorInfo.IME_ACTION_DONE:
                    // Pressing Done on an empty or invalid field commits minQuantity, for example
                    // 0 by default. Returning false afterwards leaves the event unconsumed, so the
                    // IME's own Done handling still runs.
                    if (!quantityPicker.quantitySet) {
                        quantityPicker.quantitySet = true;
                        quantityPicker.handleNewQuantity(quantityPicker.minQuantity, true);
                    }
                    break;
                default:
                    return false;
            }

            return false;
        }

        @Override
        @SuppressWarnings("UnusedParameters")
        public void onTextChanged(final CharSequence s, final int start, final int before,
                                  final int count) {
            //no-op
        }
    }

    /**
     * Returns valueToClamp limited to the range from minimum to maximum. If minimum is greater
     * than maximum, the maximum check runs first, so the result is minimum.
     */
    private static int clamp(int minimum, int maximum, int valueToClamp) {
        if (valueToClamp > maximum) {
            return maximum;
        }

        if (valueToClamp < minimum) {
            return minimum;
        }

        return valueToClamp;
    }

    private EditText currentQuantityEditText;

    private int currentQuantity;

    private int minQuantity;

    private int maxQuantity;

    private String quantityUnit;

    /**
     * False while the field holds text that does not parse as an int. While false,
     * handleNewQuantity does not clamp, refreshUi does not rewrite the field and both buttons are
     * disabled.
     */
    private boolean quantitySet;

    private TextView quantityUnitTextView;

    private OnQuantityChangeListener listener;

    private View addButton;

    private View subtractButton;

    private final QuantityTextWatcher quantityTextWatcher;

    private View.OnClickListener addOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleNewQuantity(currentQuantity + 1, true);
        }
    };

    private View.OnClickListener subtractOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            handleNewQuantity(currentQuantity - 1, true);
        }
    };

    public QuantityPicker(final Context context) {
        this(context, null);
        // Only XML inflation triggers onFinishInflate, so a picker built in code calls it here to
        // find its child views and attach listeners.
        onFinishInflate();
    }

    public QuantityPicker(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantityPicker(final Context context, final AttributeSet attrs,
                          final int defStyle) {
        super(context, attrs, defStyle);
        this.quantityTextWatcher = new QuantityTextWatcher(this);
        final TypedArray attrsArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.QuantityPicker, 0, 0);

        try {
            // Defaults are min 0, max Integer.MAX_VALUE and quantity 0. The starting quantity is
            // clamped, so min 1 with no quantity attribute starts at 1.
            this.minQuantity = attrsArray.getInteger(R.styleable.QuantityPicker_minQuantity, 0);
            this.maxQuantity = attrsArray.getInteger(R.styleable.QuantityPicker_maxQuantity,
                    Integer.MAX_VALUE);
            this.currentQuantity = attrsArray.getInteger(R.styleable.QuantityPicker_quantity, 0);
            this.currentQuantity =
                    clamp(this.minQuantity, this.maxQuantity, this.currentQuantity);
            this.quantityUnit = attrsArray.getString(R.styleable.QuantityPicker_quantityUnit);
            this.quantitySet = true;
        }
        finally {
            attrsArray.recycle();
        }

        // Adds the layout's children to this view. Their lookup happens in onFinishInflate.
        inflate(context, R.layout.quantity_picker, this);
    }

    /**
     * Handle a new quantity.
     *
     * @param newQuantity The new quantity.
     * @param notifyListener Whether the listener is told of the change.
     */
    private void handleNewQuantity(int newQuantity, final boolean notifyListener) {
        // While the quantity is unset, the new value is ignored and currentQuantity keeps its last
        // valid value.
        if (this.quantitySet) {
            newQuantity = clamp(this.minQuantity, this.maxQuantity, newQuantity);

            if (newQuantity != this.currentQuantity) {
                this.currentQuantity = newQuantity;
            }
        }

        refreshUi();

        if (notifyListener && this.listener != null) {
            this.listener.onQuantityChanged(this);
        }
    }

    private void refreshUi() {
        this.subtractButton
                .setEnabled(this.quantitySet && this.currentQuantity > this.minQuantity);
        this.addButton.setEnabled(this.quantitySet && this.currentQuantity < this.maxQuantity);

        if (!this.quantitySet) {
            return;
        }

        // The watchers are detached before the text is replaced. Otherwise afterTextChanged would
        // fire on this programmatic change and call handleNewQuantity again.
        this.currentQuantityEditText.setOnEditorActionListener(null);
        this.currentQuantityEditText.removeTextChangedListener(this.quantityTextWatcher);
        this.currentQuantityEditText.setText("");
        this.currentQuantityEditText.append(String.valueOf(this.currentQuantity));
        this.currentQuantityEditText.setOnEditorActionListener(this.quantityTextWatcher);
        this.currentQuantityEditText.addTextChangedListener(this.quantityTextWatcher);
    }

    public int getMaxQuantity() {
        return this.maxQuantity;
    }

    public int getMinQuantity() {
        return this.minQuantity;
    }

    public int getQuantity() {
        return this.currentQuantity;
    }

    public String getUnit() {
        return this.quantityUnit;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.currentQuantityEditText = (EditText) findViewById(R.id.current_quantity);
        this.currentQuantityEditText.setText(String.valueOf(this.currentQuantity));
        this.currentQuantityEditText.setOnEditorActionListener(this.quantityTextWatcher);
        this.currentQuantityEditText.addTextChangedListener(this.quantityTextWatcher);
        this.quantityUnitTextView = (TextView) findViewById(R.id.quantity_unit);
        // The unit label is hidden when the unit is null or empty. setUnit later only stores the
        // new value.
        this.quantityUnitTextView.setVisibility(TextUtils.isEmpty(getUnit()) ? GONE : VISIBLE);
        this.quantityUnitTextView.setText(this.getUnit());

        subtractButton = findViewById(R.id.subtract_button);
        subtractButton.setOnClickListener(subtractOnClick);

        addButton = findViewById(R.id.add_button);
        addButton.setOnClickListener(addOnClick);

        this.refreshUi();
    }

    public boolean quantitySet() {
        return this.quantitySet;
    }

    /**
     * Returns false whenever the text is unparseable, regardless of the stored number.
     */
    public boolean quantityWithinRange() {
        return this.quantitySet && this.currentQuantity >= this.minQuantity &&
                this.currentQuantity <= this.maxQuantity;
    }

    /**
     * Re-applies the clamp to the current value without notifying the listener. For example, a
     * quantity of 8 becomes 5 after setMaxQuantity(5).
     */
    public void setMaxQuantity(final int max) {
        this.maxQuantity = max;
        this.handleNewQuantity(this.currentQuantity, false);
    }

    public void setMinQuantity(final int min) {
        this.minQuantity = min;
        this.handleNewQuantity(this.currentQuantity, false);
    }

    public void setOnQuantityChangeListener(final OnQuantityChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Clamped to the range but not reported to the listener. It has no effect while the field
     * holds unparseable text.
     */
    public void setQuantity(final int quantity) {
        this.handleNewQuantity(quantity, false);
    }

    public void setUnit(final String unit) {
        this.quantityUnit = unit;
    }
}
