/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

public interface IRateClubVisitReasonsActionListener {
}
