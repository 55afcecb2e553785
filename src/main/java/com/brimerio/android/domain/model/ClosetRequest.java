package com.brimerio.android.domain.model;

/**
 * Body of POST /closet/{userId}. Only the session fields of Request are sent.
 */
public class ClosetRequest extends Request {
}
