/*
 * Wraps a list of daily WeatherObject readings and answers questions about a date range.
 * getDailyAverage filters the readings with filterByDate, then averages their low and high
 * temperatures into a HEMWeatherGraphDataPoint. getLatestDate scans the whole list for the newest
 * reading date.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.Data;
import app.usage.models.WeatherObject;

@Data
public class HemDailyWeatherIntervals
{
	private final List<WeatherObject> data;

	public HemDailyWeatherIntervals( List<WeatherObject> data )
	{
		this.data = data;
	}

	/**
	 * Returns null when no reading falls in the range, so callers must check before using the
	 * point.
	 */
	public HEMWeatherGraphDataPoint getDailyAverage( Date start, Date end )
	{
		List<WeatherObject> hemDailyWeatherReadingsInRange = filterByDate( start, end );

		if ( hemDailyWeatherReadingsInRange.isEmpty() )
		{
			return null;
		}

		double count = 0, count2 = 0;
		for ( WeatherObject hemDailyWeatherReading : hemDailyWeatherReadingsInRange )
		{
			// Temperatures arrive as strings; a non-numeric value makes parseDouble throw and
			// aborts the whole average.
			count += Double.parseDouble( hemDailyWeatherReading.getTemperatureLow() );
			count2 += Double.parseDouble( hemDailyWeatherReading.getTemperatureHigh() );
		}

		int size = hemDailyWeatherReadingsInRange.size();
		// Example: lows 50 and 53 average 51.5 and round to 52, highs 70 and 71 round to 71, and
		// the average (52 + 71) / 2.0 = 61.5 rounds to 62.
		return HEMWeatherGraphDataPoint.builder()
				.setLowTemperature( Math.round( count / size ) )
				.setHighTemperature( Math.round( count2 / size ) )
				.setAverageTemperature( Math.round( (Math.round( count / size ) + Math.round( count2 / size )) / 2.0 ) )
				.build();
	}

	protected List<WeatherObject> filterByDate( Date start, Date end )
	{
		List<WeatherObject> dailyWeatherDataInRange = new ArrayList<>();
		for ( WeatherObject hemDailyWeatherReading : data )
		{
			Date utcDate = hemDailyWeatherReading.getDate();

			// Both bounds are inclusive: a reading dated exactly start or end is kept.
			if ( utcDate.compareTo( start ) > -1 && utcDate.compareTo( end ) < 1 )
			{
				dailyWeatherDataInRange.add( hemDailyWeatherReading );
			}
		}
		return dailyWeatherDataInRange;
	}

	public Date getLatestDate()
	{
		if ( data == null || data.isEmpty() )
		{
			return null;
		}

		Date latestDate = null;
		for ( WeatherObject hemDailyWeatherReading : data )
		{
			Date date = hemDailyWeatherReading.getDate();
			// Only a strictly later date replaces the current one, so among equal dates the first
			// reading wins.
			if ( latestDate == null || date.after( latestDate ) )
			{
				latestDate = date;
			}
		}

		return latestDate;
	}

	@Override
	public String toString()
	{
		return "HEMDailyWeatherIntervals(data=" + getData() + ")";
	}
}
