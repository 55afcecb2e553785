package com.brimerio.android.domain.model;

public class PopularBrandsResponse extends Response {
    public String[] brands;
}
