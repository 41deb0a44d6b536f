package com.ralrimex.mafia.ui.notification

import android.os.Bundle
import com.ralrimex.mafia.data.models.CityEntitySmall
import com.ralrimex.mafia.ui.core.BaseNavigationDrawerActivity

class NotificationActivity :
    BaseNavigationDrawerActivity(),
    NotificationNavigationActivity {

    /**
     * One fragment instance lives with the activity and is shown once from initView; a recreated
     * activity keeps the fragment its manager restores.
     */
    private val notifFragment = NotificationsFragment()

    override fun initView(state: Bundle?) {
        if (state == null) setFragment(notifFragment, true)
    }

    override fun openMenu() {
        onMenuClick()
    }

    override fun showDotNew(count: Int) {
        showDotActiveNotificationsInMenu(count)
    }

    override fun isFullscreen() = true

    /**
     * A city change needs no action on this screen.
     */
    override fun onCityChanged(prevCity: CityEntitySmall?, curCity: CityEntitySmall) { }
}
