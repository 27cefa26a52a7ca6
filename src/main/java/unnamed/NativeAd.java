/*
 * Contract for a native ad that the host lays out itself. It exposes the ad's title, description,
 * images, icon and button text, and it takes the views that should react to clicks. It follows the
 * host's lifecycle through pause, resume and destroy.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** A native ad: its view and data, for the host to lay out. */
public interface NativeAd extends AdInstance {
    View getContainerView();

    void registerClickViews(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                            List<View> dislikeViews, AdInteraction interaction);

    void destroy();

    void pause();

    void resume();

    void setCoordinates(double latitude, double longitude);

    Class<?> getAdClass();

    List<String> getImageUrls();

    int getInteractionType();

    String getButtonText();

    String getTitle();

    String getDescription();

    String getIconUrl();

    String getSource();

    int getLogoResId();

    Map<String, Object> getMediaExtraInfo();

    JSONObject getExtraInfo();
}
