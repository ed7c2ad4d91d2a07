package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search's GeocodeResult: the app never geocodes an address, so none is made.
 */
public class GeocodeResult {
}
