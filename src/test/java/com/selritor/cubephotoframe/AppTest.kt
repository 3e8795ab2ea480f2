package com.selritor.cubephotoframe

import com.selritor.cubephotoframe.utils.SPreference
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SPreference keeps the first test's SharedPreferences in a static, so each test starts from
 * empty preferences; each test closes what it started.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {

    @Before
    fun clearPreferences() {
        SPreference.clearAll()
    }

    @After
    fun closeApp() {
        AndroidStart.closeAll()
    }
}
