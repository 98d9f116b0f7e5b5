/*
 * Stand-in for the DYD channel SDK's order of a single-player payment.
 */
package com.dyd.sdk;

public class DYDOrder {
}
