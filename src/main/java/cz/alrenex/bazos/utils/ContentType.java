/*
 * Two values, sections and ads; the enum carries no behaviour of its own.
 */
package cz.alrenex.bazos.utils;

public enum ContentType {
    SECTIONS,

    ADS
}
