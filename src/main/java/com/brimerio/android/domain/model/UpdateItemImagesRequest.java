/*
 * Request payload carrying an array of image ids passed to the constructor.
 */
package com.brimerio.android.domain.model;

public class UpdateItemImagesRequest extends Request {
  public String[] imageIds;

  public UpdateItemImagesRequest(String[] imageIds) {
    this.imageIds = imageIds;
  }
}
