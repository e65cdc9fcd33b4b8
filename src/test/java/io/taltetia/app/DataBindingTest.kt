package io.taltetia.app

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.CardViewBinding
import app.core.SelectSensorItemType4Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun boundLayoutsGetTheirBindingsThroughTheAppMapperAndTheModulesItDependsOn() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)

        val card = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.list_wallet_row, null)) as CardViewBinding
        card.setTitle("Main account")
        card.executePendingBindings()
        assertEquals("Main account", card.titleView.text.toString())

        val sensor = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(R.layout.select_sensor_item_type_4, null))
        assertTrue(sensor is SelectSensorItemType4Binding)
    }
}
