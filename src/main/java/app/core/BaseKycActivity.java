/*
 * Hooks dependency injection into the KYC verification activity. The constructor registers a
 * context-available listener. When that listener fires, inject() casts the component from
 * generatedComponent to KycActivityComponent and passes this activity to it. The
 * ActivityComponentHolder behind that component is built at most once, by double-checked locking
 * on lock. The default ViewModel factory is Hilt's activity factory wrapped around the inherited
 * one.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

import io.taltetia.common.ui.kycVerification.KycVerificationActivity;

/**
 * Creates the activity component lazily and injects the {@link KycVerificationActivity} once a
 * context is available.
 */
public abstract class BaseKycActivity extends HostActivityBase implements ComponentManager {

    /**
     * Volatile so that the unlocked null check in getActivityComponent sees a holder fully built
     * by another thread.
     */
    public volatile ActivityComponentHolder activityComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseKycActivity() {
        registerInjector();
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    public final void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentHolder getActivityComponent() {
        if (activityComponent == null) {
            synchronized (lock) {
                // Checked again under the lock, because another thread may have created the holder
                // between the first check and getting the lock.
                if (activityComponent == null) {
                    activityComponent = createActivityComponent();
                }
            }
        }
        return activityComponent;
    }

    public ActivityComponentHolder createActivityComponent() {
        return new ActivityComponentHolder(this);
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((KycActivityComponent) generatedComponent())
                    .injectKycVerificationActivity((KycVerificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
