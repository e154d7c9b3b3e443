/*
 * Checks the comparator and the selection rule of BaseLocationsUseCase through an anonymous
 * subclass whose getLocations does nothing, since only inherited methods are used. club builds a
 * Company with a name, city, coordinates and favourite id. order sorts the three fixed clubs with
 * the comparator for a given flow and location and returns their names.
 */
package com.tortevo.mobile.locations.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.location.Location;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.locations.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationsOrderTest {

    private final BaseLocationsUseCase useCase = new BaseLocationsUseCase() {
        @Override
        public void getLocations(UseCaseObserver<List<Company>> observer) {
        }
    };

    private static Company club(String name, String city, double lat, double lng, boolean favorite) {
        Company company = new Company();
        company.setUuid(name);
        company.setName(name);
        company.getAddress().setCity(city);
        company.getAddress().setLat(lat);
        company.getAddress().setLng(lng);
        // A favourite gets a non-zero id; every other club gets 0.
        company.setFavoriteId(favorite ? 7 : 0);
        return company;
    }

    private final Company hamburg = club("Altona", "Hamburg", 53.5468, 9.9356, false);
    private final Company berlin = club("Mitte", "Berlin", 52.5321, 13.3849, true);
    private final Company munich = club("Schwabing", "Munich", 48.1642, 11.5863, false);

    private List<String> order(Flow flow, Location location) {
        // Schwabing, Altona, Mitte matches none of the expected orders, so each assertion needs
        // the sort to move clubs.
        List<Company> clubs = new ArrayList<>(Arrays.asList(munich, hamburg, berlin));
        clubs.sort(useCase.getLocationsComparator(flow, location));
        List<String> names = new ArrayList<>();
        for (Company club : clubs) {
            names.add(club.getName());
        }
        return names;
    }

    @Test
    public void clubsGoByAddressThenByDistanceAndFavouritesLeadTheClassList() {
        Location nearMunich = new Location("test");
        nearMunich.setLatitude(48.14);
        nearMunich.setLongitude(11.58);

        // Without a location, ALL_LOCATIONS sorts by city: Berlin, Hamburg, Munich.
        assertEquals(List.of("Mitte", "Altona", "Schwabing"), order(Flow.ALL_LOCATIONS, null));
        // With a point near Munich, the order goes by distance: Schwabing about 3 km away, Mitte
        // in Berlin about 500 km, Altona in Hamburg about 610 km.
        assertEquals(List.of("Schwabing", "Mitte", "Altona"), order(Flow.ALL_LOCATIONS, nearMunich));
        // The class list flow puts the favourite Mitte first and orders the rest by distance.
        assertEquals(List.of("Mitte", "Schwabing", "Altona"), order(Flow.LOCATIONS_FOR_FIND_CLASS_LIST, nearMunich));
    }

    @Test
    public void onlyTheClassFilterHasSelectedLocations() {
        try {
            // A use case without the class filter is expected to throw IllegalStateException here.
            useCase.getSelectedLocationIdList();
            fail("a list without a filter answered selected ids");
        } catch (IllegalStateException expected) {
            // the selection belongs to the find-class filter's use case
        }
    }
}
