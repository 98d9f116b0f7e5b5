/*
 * Stand-in for the DYD channel SDK's answer to a product query.
 */
package com.dyd.sdk;

public class ProductQueryResult {
}
