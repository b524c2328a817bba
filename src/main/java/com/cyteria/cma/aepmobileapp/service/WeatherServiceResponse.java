/*
 * Immutable weather result with location fields and the forecast days. Its Lombok builder uses
 * "with" setters such as withLatitude, and the list is stored as given.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.usage.models.WeatherObject;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder(builderClassName = "WeatherServiceResponseBuilder", builderMethodName = "builder", toBuilder = false, setterPrefix = "with")
@Data
public class WeatherServiceResponse implements Serializable {
    private final String latitude;
    private final String longitude;
    private final String postalCode;
    private final String timeZone;
    private final List<WeatherObject> weatherObjects;
}
