package overlay;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import callbacks.OnPermissionResult;

/**
 * Added to an activity by OverlayPermissionUtils.requestPermission: opens the overlay settings
 * page, and when it comes back (request code 199) hands the answer to callback and removes itself.
 */
public final class PermissionFragment extends Fragment {

    public static OnPermissionResult callback;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OverlayPermissionUtils.requestOverlayPermission(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 199) {
            return;
        }
        Activity activity = getActivity();
        OnPermissionResult result = callback;
        callback = null;
        if (result != null) {
            result.onPermissionResult(OverlayPermissionUtils.hasPermission(activity));
        }
        activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
