/*
 * Mutable holder for two raw ArrayList fields, choices and items, both null until assigned.
 */
package app.ui;

import java.util.ArrayList;

public final class ListHolder {

    public ArrayList choices;

    public ArrayList items;
}
