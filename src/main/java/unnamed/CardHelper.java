package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The end card shown over an ad when its video is done: the ad's button; a click tells the listener. */
public class CardHelper {

    public interface Listener {
        void onEvent(int type);
    }

    private TextView card;

    public boolean isShowing() {
        // True from the first show on; this class never resets it.
        return card != null;
    }

    public void show(FrameLayout container, Article article, Listener listener) {
        card = new TextView(container.getContext());
        // This id is what the listener receives as the event type on a click.
        card.setId(com.cyridor.yun.major.adunit.meteorcore.R.id.meteor_end_card);
        card.setText(AdDataUtil.getButtonText(article));
        card.setGravity(Gravity.CENTER);
        card.setBackgroundResource(com.cyridor.yun.major.adunit.meteorcore.R.drawable.meteor_card_bg);
        card.setOnClickListener(v -> listener.onEvent(v.getId()));
        // Full width, 160 pixels high (pixels, not dp), at the container's bottom.
        container.addView(card, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 160, Gravity.BOTTOM));
    }
}
