/*
 * Declares a class with no members, so it holds no state and adds no behaviour.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

public class ImperiaHeightInputFieldViewModel {
}
