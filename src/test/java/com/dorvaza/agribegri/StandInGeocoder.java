/*
 * Answers asynchronous Geocoder name lookups in Robolectric from the pincodes.tsv resource, which
 * is read afresh on every call. Rows whose first column equals the trimmed name become Address
 * objects, up to max of them, and the list goes to the listener.
 */
package com.dorvaza.agribegri;

import android.location.Address;
import android.location.Geocoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test side (registered in robolectric.properties): the stand-in device's geocoder. A pincode is looked up in
 * the table pincodes.tsv (pincode, place, latitude, longitude); anything else is not found.
 */
@Implements(Geocoder.class)
public class StandInGeocoder {

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        List<Address> found = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(StandInGeocoder.class.getResourceAsStream("/pincodes.tsv"), StandardCharsets.UTF_8))) {
            // The size check stops reading once max matches are in, so with max 0 the listener
            // gets an empty list.
            for (String line; (line = r.readLine()) != null && found.size() < max; ) {
                String[] f = line.split("\t");
                if (!f[0].equals(name.trim())) continue;
                Address a = new Address(Locale.getDefault());
                a.setPostalCode(f[0]);
                a.setLocality(f[1]);
                a.setLatitude(Double.parseDouble(f[2]));
                a.setLongitude(Double.parseDouble(f[3]));
                found.add(a);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The listener is called on the calling thread before the method returns, with an empty
        // list when no row matched.
        listener.onGeocode(found);
    }
}
