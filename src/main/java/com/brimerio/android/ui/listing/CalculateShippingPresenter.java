/*
 * Looks up a shipping rate from the UPS XML rating endpoint as soon as the view attaches.
 * onViewAttached first calls buildUPS to set up an okhttp3 and Retrofit client, then runs
 * buildRequest on the network scheduler. buildRequest fills a positional XML template and posts it
 * with a blocking OkHttp call. The subscription is kept so that onViewDetached can cancel it. The
 * nested @Root classes describe the same two documents as Simple XML element trees, with the fixed
 * codes set as field defaults.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.ui.framework.Presenter;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;
import rx.Subscription;

/**
 * Presenter for the shipping estimate screen. On attach it builds a UPS client and sends one
 * rating request with fixed sample values, off the UI thread.
 */
public class CalculateShippingPresenter extends Presenter<CalculateShippingView> {

  @Inject Context context;
  @Inject Scheduler scheduler;

  /**
   * Holds the pending lookup started in onViewAttached. It stays null until the first attach,
   * which is why onViewDetached checks it.
   */
  Subscription calculateSubscription;

  @Override protected void onViewAttached(CalculateShippingView view) {
    // buildUPS reads the injected context for its cache directory, so injection must run before
    // the view attaches.
    buildUPS();
    // Sample arguments: shipper and ship-from 90401, ship-to 95122, and a 5 x 5 x 5 inch package
    // weighing 2 pounds, per the units set in the template. The request blocks, so it runs on the
    // network scheduler.
    calculateSubscription = Observable.fromCallable(() -> buildRequest("90401", "95122", "90401", "5", "5", "5", "2"))
        .subscribeOn(scheduler.network())
        .subscribe(request -> { }, Throwable::printStackTrace);
  }

  @Override protected void onViewDetached() {
    // The null check covers a detach that happens without any earlier attach.
    if (calculateSubscription != null) {
      calculateSubscription.unsubscribe();
    }
  }

  /**
   * Relies on a view being attached when this is called, since it goes straight through getView().
   */
  public void back() {
    getView().back();
  }


  // Builds the UPS access and rating request XML, sends it and returns the request text.
  public String buildRequest(String shipperPostalCode,
                      String shipToPostalCode,
                      String shipFromPostalCode,
                      String length,
                      String width,
                      String height,
                      String weight) {
    // The body joins two XML documents, each with its own declaration: first the access
    // credentials, then the rating request.
    String request = "<?xml version=\"1.0\"?>";
    request += "<AccessRequest xml:lang=\"en-US\">";
    // %n$s specifiers pick their argument by index, not by position in the string. Indexes 1 to 3
    // are credentials, 4, 6 and 7 are the shipper, ship-to and ship-from postal codes, 5 is the
    // shipper number, and 8 to 11 are length, width, height and weight.
    request += "<AccessLicenseNumber>%1$s</AccessLicenseNumber>";
    request += "<UserId>%2$s</UserId>";
    request += "<Password>%3$s</Password>";
    request += "</AccessRequest>";

    request += "<?xml version=\"1.0\"?>";
    request += "<RatingServiceSelectionRequest xml:lang=\"en-US\">";
    request += "<Request>";
    request += "<TransactionReference>";
    request += "<CustomerContext></CustomerContext>";
    request += "</TransactionReference>";
    request += "<RequestAction>Rate</RequestAction>";
    request += "<RequestOption>Rate</RequestOption>";
    request += "</Request>";
    request += "<PickupType>";
    // The PickupType, Service and PackagingType codes are fixed here and match the defaults in the
    // nested classes below.
    request += "<Code>01</Code>";
    request += "</PickupType>";
    request += "<Shipment>";
    request += "<Shipper>";
    request += "<Address>";
    request += "<PostalCode>%4$s</PostalCode>";
    request += "<CountryCode>US</CountryCode>";
    request += "</Address>";
    request += "<ShipperNumber>%5$s</ShipperNumber>";
    request += "</Shipper>";
    request += "<ShipTo>";
    request += "<Address>";
    request += "<PostalCode>%6$s</PostalCode>";
    request += "<CountryCode>US</CountryCode>";
    request += "<ResidentialAddressIndicator/>";
    request += "</Address>";
    request += "</ShipTo>";
    request += "<ShipFrom>";
    request += "<Address>";
    request += "<PostalCode>%7$s</PostalCode>";
    request += "<CountryCode>US</CountryCode>";
    request += "</Address>";
    request += "</ShipFrom>";
    request += "<Service>";
    request += "<Code>03</Code>";
    request += "</Service>";
    request += "<Package>";
    request += "<PackagingType>";
    request += "<Code>02</Code>";
    request += "</PackagingType>";
    request += "<Dimensions>";
    request += "<UnitOfMeasurement>";
    // Dimensions are in inches and weight is in pounds (LBS below), so callers must pass plain
    // numeric strings in those units.
    request += "<Code>IN</Code>";
    request += "</UnitOfMeasurement>";
    request += "<Length>%8$s</Length>";
    request += "<Width>%9$s</Width>";
    request += "<Height>%10$s</Height>";
    request += "</Dimensions>";
    request += "<PackageWeight>";
    request += "<UnitOfMeasurement>";
    request += "<Code>LBS</Code>";
    request += "</UnitOfMeasurement>";
    request += "<Weight>%11$s</Weight>";
    request += "</PackageWeight>";
    request += "</Package>";
    request += "</Shipment>";
    request += "</RatingServiceSelectionRequest>";

    // Locale.US keeps the formatting independent of the device locale. With the sample call, %4$s
    // becomes 90401 under Shipper and %6$s becomes 95122 under ShipTo. Arguments are inserted
    // verbatim with no escaping, so they must already be valid XML text.
    request = String.format(Locale.US, request,
            "YOUR_UPS_ACCESS_LICENSE_NUMBER",
            "YOUR_UPS_USER_ID",
            "YOUR_UPS_PASSWORD",
            shipperPostalCode,
            "YOUR_UPS_SHIPPER_NUMBER",
            shipToPostalCode,
            shipFromPostalCode,
            length,
            width,
            height,
            weight);

    // This client comes from the com.squareup.okhttp package and is separate from the okhttp3
    // client built in buildUPS. A new one is created on each call.
    OkHttpClient client = new OkHttpClient();

    MediaType mediaType = MediaType.parse("text/plain");
    RequestBody body = RequestBody.create(mediaType, request);
    com.squareup.okhttp.Request okHttpRequest = new com.squareup.okhttp.Request.Builder()
            .url("https://www.ups.com/ups.app/xml/Rate")
            .addHeader("Content-Type", "application/xml")
            .put(body)
            .build();

    try {
      // execute() blocks until the response arrives, which is why the caller runs this on the
      // network scheduler. The response body is closed without being read, which frees the
      // connection.
      client.newCall(okHttpRequest).execute().body().close();
    } catch (IOException e) {
      // I/O failures are printed and swallowed, so the method still returns the formatted request
      // text.
      e.printStackTrace();
    }

    return request;
  }

  /**
   * A Retrofit service whose relative path is joined to the base URL from buildUPS, giving the
   * same endpoint that buildRequest calls. The scalars converter sends the String body unchanged.
   */
  interface UPS {
    @POST("ups.app/xml/Rate")
    Call<Void> calculateShipping(@Body String upsRequest);
  }


  /**
   * Builds an okhttp3 client with a disk cache in an "http" folder under the app cache directory
   * and 30 second connect and read timeouts, then creates a Retrofit proxy for UPS from it. Each
   * call creates a new client and a new Cache over that same directory.
   */
  public
  UPS buildUPS() {
    // 2 * 1024 * 1024 = 2,097,152 bytes, the maximum size of the response cache.
    int cacheSize = 2 * 1024 * 1024;
    Cache cache = new Cache(new File(context.getCacheDir(), "http"), cacheSize);

    okhttp3.OkHttpClient.Builder httpClientBuilder = new okhttp3.OkHttpClient.Builder();
    httpClientBuilder.cache(cache);
    httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
    httpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
    HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
    // Level NONE keeps the interceptor in the chain but logs nothing. Raising the level turns on
    // request and response logging.
    logger.setLevel(HttpLoggingInterceptor.Level.NONE);
    httpClientBuilder.addInterceptor(logger);
    okhttp3.OkHttpClient httpClient = httpClientBuilder.build();

    return new Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://www.ups.com/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
            .create(UPS.class);
  }

  @Root public static class AccessRequest {
    /**
     * The field defaults are the same values that buildRequest formats into the template.
     */
    @Element(name = "AccessLicenseNumber") public String accessLicenseNumber = "YOUR_UPS_ACCESS_LICENSE_NUMBER";
    @Element(name = "UserId") public String userId = "YOUR_UPS_USER_ID";
    @Element(name = "Password") public String password = "YOUR_UPS_PASSWORD";
  }

  /**
   * The constructor sets only the postal codes, dimensions and weight. Every other element keeps
   * its field default.
   */
  @Root public static class RatingServiceRequest {
    @Element(name = "Request") public Request request;

    RatingServiceRequest(String shipperPostalCode,
                         String shipToPostalCode,
                         String shipFromPostalCode,
                         String length,
                         String width,
                         String height,
                         String weight) {
      // Request builds its whole subtree in field initializers, so the chained writes below never
      // reach a null.
      request = new Request();
      request.shipment.shipper.address.postalCode = shipperPostalCode;
      request.shipment.shipTo.address.postalCode = shipToPostalCode;
      request.shipment.shipFrom.address.postalCode = shipFromPostalCode;
      request.shipment.Package.dimensions.length = length;
      request.shipment.Package.dimensions.width = width;
      request.shipment.Package.dimensions.height = height;
      request.shipment.Package.packageWeight.weight = weight;
    }

    @Root public static class Request {
      @Element(name = "TransactionReference") public TransactionReference transactionReference = new TransactionReference();
      @Element(name = "RequestAction") public String requestAction = "Rate";
      @Element(name = "RequestOption") public String requestOption = "Rate";
      @Element(name = "PickupType") public PickupType pickupType = new PickupType();
      @Element(name = "Shipment") public Shipment shipment = new Shipment();

      @Root public static class TransactionReference {
        /**
         * An empty string gives an empty CustomerContext element, matching the template.
         */
        @Element(name = "CustomerContext") public String customerContext = "";
      }

      @Root public static class PickupType {
        @Element(name = "Code") public String Code = "01";
      }

      @Root public static class Shipment {
        @Element(name = "Shipper") public Shipper shipper = new Shipper();
        @Element(name = "ShipTo") public ShipTo shipTo = new ShipTo();
        @Element(name = "ShipFrom") public ShipFrom shipFrom = new ShipFrom();
        @Element(name = "Service") public Service service = new Service();
        @Element(name = "Package") public Package Package = new Package();

        @Root public static class Shipper {
          @Element(name = "ShipperNumber") public String shipperNumber = "YOUR_UPS_SHIPPER_NUMBER";
          @Element(name = "Address") Address address = new Address();

          @Root public static class Address {
            @Element(name = "PostalCode") public String postalCode;
            @Element(name = "CountryCode") public String countryCode = "US";
          }
        }

        @Root public static class ShipTo {
          @Element(name = "Address") Address address = new Address();

          @Root public static class Address {
            @Element(name = "PostalCode") public String postalCode;
            @Element(name = "CountryCode") public String countryCode = "US";
            /**
             * An empty value renders an element with no content, matching the self-closing tag in
             * the template.
             */
            @Element(name = "ResidentialAddressIndicator") public String residentialAddressIndicator = "";
          }
        }

        @Root public static class ShipFrom {
          @Element(name = "Address") Address address = new Address();

          @Root public static class Address {
            @Element(name = "PostalCode") public String postalCode;
            @Element(name = "CountryCode") public String countryCode = "US";
          }
        }

        @Root public static class Service {
          @Element(name = "Code") public String code = "03";
        }

        @Root public static class Package {
          @Element(name = "PackagingType") PackagingType packagingType = new PackagingType();
          @Element(name = "Dimensions") Dimensions dimensions = new Dimensions();
          @Element(name = "PackageWeight") PackageWeight packageWeight = new PackageWeight();

          @Root public static class PackagingType {
            @Element(name = "Code") public String code = "02";
          }

          @Root public static class Dimensions {
            /**
             * The dimension unit (IN) and the weight unit (LBS) are separate nested classes, each
             * with its own code default.
             */
            @Element(name = "UnitOfMeasurement") UnitOfMeaurement unitOfMeasurement = new UnitOfMeaurement();
            @Element(name = "Length") public String length;
            @Element(name = "Width") public String width;
            @Element(name = "Height") public String height;

            @Root public static class UnitOfMeaurement {
              @Element(name = "Code") public String code = "IN";
            }
          }

          @Root public static class PackageWeight {
            @Element(name = "UnitOfMeasurement") public UnitOfMeasurement unitOfMeasurement = new UnitOfMeasurement();
            @Element(name = "Weight") public String weight;

            @Root public static class UnitOfMeasurement {
              @Element(name = "Code") public String code = "LBS";
            }
          }
        }
      }
    }
  }
}
