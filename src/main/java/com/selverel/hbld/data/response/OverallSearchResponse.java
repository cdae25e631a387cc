/*
 * Declares an empty response type with no fields or methods.
 */
package com.selverel.hbld.data.response;

public class OverallSearchResponse {
}
