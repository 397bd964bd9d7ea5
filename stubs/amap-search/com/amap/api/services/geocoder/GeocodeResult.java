// Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeResult): a forward-geocode answer
// (the app only names it in its listener; no forward geocoding is asked for).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
