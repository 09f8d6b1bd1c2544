/*
 * Supplies the hooks a generic base activity needs for the notification settings screen:
 * dependency injection, view binding inflation and a toolbar with a fixed title.
 */
package com.galrizo.android.ui.notification

import android.os.Bundle
import com.galrizo.android.databinding.ActivityNotificationSettingsBinding
import com.galrizo.android.di.component.ActivityComponent
import com.galrizo.android.ui.base.BaseActivity

class NotificationSettingsActivity : BaseActivity<NotificationViewModel, ActivityNotificationSettingsBinding>() {

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun getViewBinding(): ActivityNotificationSettingsBinding {
        // Inflated with the activity's own layout inflater and no parent view.
        return ActivityNotificationSettingsBinding.inflate(layoutInflater)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The title is a literal string, not a string resource.
        setupTollBar("Notifications Settings")
    }
}
