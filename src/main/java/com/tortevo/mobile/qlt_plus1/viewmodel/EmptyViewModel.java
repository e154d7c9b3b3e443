/*
 * Holds no data; Plus1ViewModel stores an instance as its emptyViewModel.
 */
package com.tortevo.mobile.qlt_plus1.viewmodel;

public class EmptyViewModel {
}
