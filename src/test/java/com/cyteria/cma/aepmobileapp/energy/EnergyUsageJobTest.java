/*
 * Signs in and opens energy usage from the drawer for each of three checks: the monthly bar
 * chart's marker for a chosen bar, the weather-against-usage screen behind View data, and the tips
 * link reached from the usage-over-time header. The chart test gives the chart a size, highlights
 * a bar and draws it onto a bitmap so its marker is filled, then reads Chart's private marker
 * field by reflection. The weather test asks the back end for the same temperatures and works out
 * the expected averages itself. find and text walk the view tree recursively.
 */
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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Energy usage charts, weather against usage, tips link; from sign-in against the stand-in back end. */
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
        // Without a layout the chart has zero size and draws nothing; 600 by 800 matches the
        // bitmap drawn into below.
        chart.layout(0, 0, 600, 800);
        // A duration of 0 moves the view to x 6 at once, so the bar highlighted next lies in the
        // visible range.
        chart.moveViewToAnimated(6, 0, YAxis.AxisDependency.LEFT, 0);
        // Highlights entry x 12 of data set 0; its marker must read 1012 kWh and $142.18, the
        // figures of the last bill.
        chart.highlightValue(12, 0);
        // The marker's content is refreshed and drawn during draw, so one draw fills its text
        // views before they are read.
        chart.draw(new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)));
        // marker is private in Chart, so it is read by reflection to get the marker view.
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
        // The current period is the last bill's (30 days, 1012 kWh: 33 a day). Its temperatures follow the
        // days' dates, so the stand-in is asked for those it serves for the period shown.
        Matcher period = Pattern.compile("(\\d\\d/\\d\\d/\\d{4}) - (\\d\\d/\\d\\d/\\d{4})\n30\n").matcher(shown);
        assertTrue(shown, period.find());
        DateTimeFormatter shownDay = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        // The period must span exactly 30 days, matching the 30 the pattern requires right after
        // the dates.
        assertEquals(30, ChronoUnit.DAYS.between(LocalDate.parse(period.group(1), shownDay), LocalDate.parse(period.group(2), shownDay)));
        // The temperatures are fetched from the server's weatherInfo endpoint with the dates as
        // shown, so the expected values follow whatever the back end serves for that period.
        JsonArray days = JsonParser.parseString(new String(new URL(StartApplication.server().baseUrl()
                + "/rest/customer/v2/weatherInfo?postalCode=43215&startTimePeriod=" + period.group(1) + "&endTimePeriod="
                + period.group(2)).openStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("daily").getAsJsonArray("data");
        // Sums of the daily highs and lows; divided by the number of days and rounded below, they
        // give the averages shown. For example highs of 80 and 85 sum to 165, average 82.5, which
        // Math.round makes 83.
        float high = 0;
        float low = 0;
        for (JsonElement day : days) {
            high += day.getAsJsonObject().get("TemperatureHigh").getAsFloat();
            low += day.getAsJsonObject().get("TemperatureLow").getAsFloat();
        }
        // The first day's own high and low are expected in the first day row, rounded and written
        // as high º / low º.
        JsonObject first = days.get(0).getAsJsonObject();
        // The expected text chains the period, the average high, the average low, 33 kWh a day,
        // the first day's date and its temperatures, each on its own line, so their order is
        // checked as well as their values.
        assertTrue(shown, shown.contains(period.group() + Math.round(high / days.size()) + "\n" + Math.round(low / days.size())
                + "\n33\n" + period.group(1) + "\n" + Math.round(first.get("TemperatureHigh").getAsFloat()) + "º / "
                + Math.round(first.get("TemperatureLow").getAsFloat()) + "º\n"));
    }

    @Test
    public void tipsLinkOpensTheBrowser() throws Exception {
        DrawerActivityQtn drawer = energyScreen();
        drawer.findViewById(R.id.usage_over_time_header).performClick();
        // Gives whatever the header click starts time to finish: the main looper clock moves 3
        // seconds in all (60 × 50 ms) while 1.8 seconds of real time pass in sleeps.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        // The browser intent is the next activity started from the drawer; only its VIEW action
        // and an http link are checked.
        Intent browser = shadowOf(drawer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("http"));
    }

    /**
     * Common start of all three tests: sign in, pick energy usage from the menu and settle; the
     * same activity is returned.
     */
    private static DrawerActivityQtn energyScreen() throws Exception {
        DrawerActivityQtn drawer = (DrawerActivityQtn) Screens.signIn("jsmith", "Summer2024!");
        drawer.getActivityDelegate().selectMenuItem(R.id.drawer_energy_usage_item);
        Screens.settle(drawer);
        return drawer;
    }

    /**
     * Depth-first search in child order; returns the first view, the root included, that is an
     * instance of type, or null if there is none.
     */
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

    /**
     * Gathers the text of every TextView under view, depth-first, each followed by a newline;
     * other views add only their children's text.
     */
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
