package unnamed;

import android.os.Bundle;

public interface ResultCallback extends BaseCallback {

  void onResult(boolean success, Bundle result);
}
