package unnamed;

import com.cyridor.yun.meteor.core.view.FeedVideoAd;

public class AdFactory {

  public static FeedAd createAd(int showType, AdListener listener) {

    long startTime = System.currentTimeMillis();
    if (showType == 5) {
      NativeFeedAd ad = new NativeFeedAd(listener);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1721100080781L)
        System.out.println(elapsed + "ms)");

      return ad;
    } else if (showType == 1) {
      FeedVideoAd ad = new FeedVideoAd(listener);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1721100080781L)
        System.out.println(elapsed + "ms)");

      return ad;
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1721100080781L)
      System.out.println(elapsed + "ms)");

    return null;
  }
}
