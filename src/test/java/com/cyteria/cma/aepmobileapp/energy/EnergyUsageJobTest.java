package com.cyteria.cma.aepmobileapp.energy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.Screens;
import com.cyteria.cma.aepmobileapp.StartApplication;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.energy.weather.WeatherEnergyUsageActivityQtn;
import com.cyteria.customerapp.im.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.YAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** J51, J52, J54: energy usage charts, weather against usage, tips link; from sign-in against the stand-in back end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class EnergyUsageJobTest {

    @Test
    public void monthlyChartSelectionShowsTheUsage() throws Exception {
        DrawerActivityQtn drawer = energyScreen();
        ((ViewPager) drawer.findViewById(R.id.energy_usage_graph_pager)).setCurrentItem(1);
        Screens.settle(drawer);
        HorizontalBarChart chart = find(drawer.getWindow().getDecorView(), HorizontalBarChart.class);
        assertNotNull(chart);
        chart.layout(0, 0, 600, 800);
        chart.moveViewToAnimated(6, 0, YAxis.AxisDependency.LEFT, 0);
        chart.highlightValue(12, 0);
        chart.draw(new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)));
        java.lang.reflect.Field marker = Chart.class.getDeclaredField("marker");
        marker.setAccessible(true);
        String shown = text((View) marker.get(chart));
        assertTrue(shown, shown.contains("1012 kWh") && shown.contains("$142.18"));
    }

    @Test
    public void viewDataShowsWeatherAgainstUsage() throws Exception {
        DrawerActivityQtn drawer = energyScreen();
        drawer.findViewById(R.id.view_data_button).performClick();
        Activity weather = Screens.settle(drawer);
        assertEquals(WeatherEnergyUsageActivityQtn.class, weather.getClass());
        String shown = Screens.visibleText(weather);
        assertTrue(shown, shown.contains("64º / 43º"));
    }

    @Test
    public void tipsLinkOpensTheBrowser() throws Exception {
        DrawerActivityQtn drawer = energyScreen();
        drawer.findViewById(R.id.usage_over_time_header).performClick();
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        Intent browser = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("http"));
    }

    private static DrawerActivityQtn energyScreen() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_energy_usage_item);
        Screens.settle(drawer);
        return drawer;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
