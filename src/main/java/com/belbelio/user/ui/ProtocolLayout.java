/*
 * A horizontal tick-and-text row built from XML. After inflation it looks up its image and text
 * children and handles their clicks itself. A tap on the image flips isSeclected and swaps the
 * image to match. A tap on the text opens the protocol through SkipUtils with the view's context.
 * Callers read the tick state through isSeclected().
 */
package com.belbelio.user.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.belbelio.user.R;
import com.belbelio.user.SkipUtils;

public class ProtocolLayout extends LinearLayout implements View.OnClickListener {

    private AppCompatImageView aivSelect;

    private AppCompatTextView atvProtocol;

    /**
     * Starts true and is set to true again in onFinishInflate; only a tap on the image changes it
     * afterwards.
     */
    private boolean isSeclected = true;

    public ProtocolLayout(Context context) {
        this(context, null);
    }

    public ProtocolLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtocolLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ProtocolLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must exist in the inflated layout; if one is missing, findViewById returns null
        // and the setOnClickListener call below throws.
        aivSelect = findViewById(R.id.aiv_select);
        atvProtocol = findViewById(R.id.atv_protocol);
        isSeclected = true;
        aivSelect.setOnClickListener(this);
        atvProtocol.setOnClickListener(this);
    }

    public boolean isSeclected() {
        return isSeclected;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.aiv_select) {
            // The image is picked from the state before the flip, so a true state shows
            // ic_unselect and then becomes false.
            if (isSeclected) {
                aivSelect.setImageResource(R.mipmap.ic_unselect);
            } else {
                aivSelect.setImageResource(R.mipmap.ic_selected);
            }
            isSeclected = !isSeclected;
        } else if (id == R.id.atv_protocol) {
            SkipUtils.goToProtocol(getContext());
        }
    }
}
