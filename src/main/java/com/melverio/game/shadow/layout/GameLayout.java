/*
 * Builds the game screen inside a given RelativeLayout: it adds an empty holder with id
 * R.id.game_holder that fills the parent on both axes, then calls the inherited addAdView with
 * bottom and horizontal-centre rules.
 */
package com.melverio.game.shadow.layout;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.melverio.game.layout.LayoutFactory;
import com.melverio.game.shadow.R;

public class GameLayout extends LayoutFactory {

    public GameLayout(Activity activity) {
        super(activity);
    }


    @Override
    public void fillup(RelativeLayout layout) {

        RelativeLayout glWrapper = new RelativeLayout(_context);
        glWrapper.setId(R.id.game_holder);
        layout.addView(glWrapper, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

        addAdView( layout, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL);
    }

}
