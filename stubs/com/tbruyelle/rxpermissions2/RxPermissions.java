// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions2, not served): asks the framework for
// runtime permissions and emits once whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Asks as soon as this is called, not on subscription as RxPermissions does. The answer goes
     * to a PublishSubject, so a subscriber that arrives after the answer gets nothing. A second
     * request replaces the first one's subject.
     */
    public Observable<Boolean> request(String... permissions) {
        if (granted(permissions)) return Observable.just(true);
        FragmentManager manager = fragment.getChildFragmentManager();
        RequestFragment request = (RequestFragment) manager.findFragmentByTag(TAG);
        if (request == null) {
            request = new RequestFragment();
            manager.beginTransaction().add(request, TAG).commitNow();
        }
        PublishSubject<Boolean> result = PublishSubject.create();
        request.result = result;
        request.requestPermissions(permissions, 42);
        return result.take(1);
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A fragment without a view that receives the answer to the request. */
    public static class RequestFragment extends Fragment {
        PublishSubject<Boolean> result;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = grantResults.length == permissions.length;
            for (int grant : grantResults) all &= grant == PackageManager.PERMISSION_GRANTED;
            if (result != null) result.onNext(all);
        }
    }
}
