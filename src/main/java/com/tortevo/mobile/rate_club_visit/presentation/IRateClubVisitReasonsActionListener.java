package com.tortevo.mobile.rate_club_visit.presentation;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IRateClubVisitReasonsActionListener {
}
