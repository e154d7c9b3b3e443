/*
 * HTTP client for group class endpoints: class lists and details, booking, cancelling, waitlists,
 * the exerciser's schedule, allowed options, class balance, purchase bundles and payment info.
 * Each method builds a Call on the injected OkHttpClient, asks for JSON, attaches the current
 * credentials and fills a path template. It then adds request parameters, executes, verifies and
 * takes the body as a string. Most methods then map that body with the application component's
 * object mapper. Methods returning classes also set a club UUID on each result, taken either from
 * the request or from the class brief. The client holds no state besides its two injected
 * collaborators.
 */
package com.tortevo.mobile.groupx.client;

import static com.tortevo.mobile.core.TortevoUrl.withPath;
import static com.tortevo.mobile.core.TortevoUrl.withPathParameters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.PaymentInfo;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.json.JSONException;

public class GroupXClient implements GroupXApi {

    /**
     * Path templates whose %s slots are filled from the arguments each caller passes to
     * withPathParameters. Class paths receive the club UUID first and the class UUID second;
     * exerciser paths receive the exerciser UUID.
     */
    private static final String PATH_CLASSES_LIST = "/np/company/%s/classes";
    private static final String PATH_CLASS_DETAILS = "/np/company/%s/class/%s";
    private static final String PATH_ALLOWED_OPTIONS = "/np/company/%s/allowedOptions";
    /**
     * The only template without a placeholder, so it is built with withPath instead of
     * withPathParameters.
     */
    private static final String PATH_BRAND_ALLOWED_OPTIONS = "/np/allowedOptions";
    private static final String PATH_BOOK_CLASS = "/np/company/%s/class/%s/addExerciser";
    private static final String PATH_UPDATE_BOOKING = "/np/company/%s/class/%s/updateBooking";
    private static final String PATH_CANCEL_CLASS = "/np/company/%s/class/%s/removeExerciser";
    private static final String PATH_ADD_TO_WAITLIST_CLASS = "/np/company/%s/class/%s/waitlist/addExerciser";
    private static final String PATH_REMOVE_FROM_WAITLIST_CLASS = "/np/company/%s/class/%s/waitlist/removeExerciser";
    private static final String PATH_MY_SCHEDULE = "/np/exerciser/%s/schedule";
    private static final String PATH_ACCOUNT_BALANCE = "/np/exerciser/%s/account/balance";
    private static final String PATH_LIST_PURCHASE_BUNDLES = "/np/company/%s/class/purchase/bundles";
    private static final String PATH_PURCHASE_BUNDLE = "/np/exerciser/%s/class/purchase/bundle";
    private static final String PATH_PAYMENT_INFO = "/np/exerciser/%s/payer";

    /**
     * Client marked with the AuthorizableHttpClient qualifier; every request in this class is sent
     * through it.
     */
    @NonNull
    private final OkHttpClient authorizableHttpClient;

    /**
     * get() is called at each use rather than cached, so credentials and their UUIDs are read when
     * each request is built. Because the field is protected and not final, subclasses can read or
     * reassign it.
     */
    protected Provider<UserCredentials> credentialsProvider;

    public GroupXClient(@NonNull Provider<UserCredentials> credentialsProvider,
                        @NonNull @AuthorizableHttpClient OkHttpClient authorizableHttpClient) {
        super();
        this.credentialsProvider = credentialsProvider;
        this.authorizableHttpClient = authorizableHttpClient;
    }

    @Override
    public @NonNull
    List<GroupXClass> getClasses(@NonNull String clubUuid, @Nullable String type, long startDateTime, long endDateTime) throws IOException, TortevoException, JSONException {
        // exerciserUuid comes from the current credentials, not from a parameter. type is the only
        // optional value and is added through paramIgnoreNull, while both time bounds go through
        // param.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_CLASSES_LIST, clubUuid))
                .paramIgnoreNull("type", type)
                .param("startDateTime", startDateTime)
                .param("endDateTime", endDateTime)
                .param("exerciserUuid", credentialsProvider.get().getUuid())
                .executeGet()
                .verify()
                .getBody();

        // Arrays.asList wraps the parsed array in a fixed-size list: callers can set elements, but
        // add or remove throws UnsupportedOperationException. An empty JSON array gives an empty
        // list.
        List<GroupXClass> classes = Arrays.asList(TortevoApplication.getComponent().objectMapper().readValue(response, GroupXClass[].class));

        // setClubUuid runs after parsing, so the requested clubUuid replaces whatever the parser
        // put in that field for each class.
        for (GroupXClass gxc : classes) {
            gxc.setClubUuid(clubUuid);
        }

        return classes;
    }

    @Override
    public @NonNull
    GroupXClass getClass(@NonNull String clubUuid, @NonNull String classUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_CLASS_DETAILS, clubUuid, classUuid))
                .executeGet()
                .verify()
                .getBody();
        // Single-class responses go through parseClass, so the club UUID is set the same way as in
        // the list call.
        return parseClass(response, clubUuid);
    }

    @NonNull
    @Override
    public AllowedOptions getClubAllowedOptions(@NonNull String clubUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_ALLOWED_OPTIONS, clubUuid))
                .executeGet()
                .verify()
                .getBody();
        // Club options and brand options parse into the same AllowedOptions type; only the path
        // differs.
        return TortevoApplication.getComponent().objectMapper().readValue(response, AllowedOptions.class);
    }

    @NonNull
    @Override
    public AllowedOptions getBrandAllowedOptions() throws IOException, TortevoException, JSONException {
        // Brand-level options take no club and no query parameter; only the credentials and the
        // fixed path shape the request.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPath(PATH_BRAND_ALLOWED_OPTIONS))
                .executeGet()
                .verify()
                .getBody();
        return TortevoApplication.getComponent().objectMapper().readValue(response, AllowedOptions.class);
    }

    @Override
    public @NonNull
    GroupXClass addToClass(@NonNull String clubUuid, @NonNull String classUuid, @Nullable String exerciserUuid, @Nullable String spot) throws IOException, TortevoException, JSONException {
        // Booking, booking update, cancel and both waitlist calls are POSTs to class paths. Each
        // returns the updated class through parseClass, with the requested club UUID attached.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_BOOK_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .param("spot", spot)
                .executePost()
                .verify()
                .getBody();
        return parseClass(response, clubUuid);
    }

    @Override
    public @NonNull
    GroupXClass updateBooking(@NonNull String clubUuid, @NonNull String classUuid, @NonNull String exerciserUuid, @Nullable String spot) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_UPDATE_BOOKING, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .param("spot", spot)
                .executePost()
                .verify()
                .getBody();
        return parseClass(response, clubUuid);
    }

    @Override
    public @NonNull
    GroupXClass removeFromClass(@NonNull String clubUuid, @NonNull String classUuid, @NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        // Cancelling takes a non-null exerciserUuid, whereas addToClass marks both exerciserUuid
        // and spot as nullable.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_CANCEL_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();
        return parseClass(response, clubUuid);
    }

    @Override
    public @NonNull
    GroupXClass addToWaitlist(@NonNull String clubUuid, @NonNull String classUuid, @NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_ADD_TO_WAITLIST_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();
        return parseClass(response, clubUuid);
    }

    @Override
    public @NonNull
    GroupXClass removeFromWaitlist(@NonNull String clubUuid, @NonNull String classUuid, @NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_REMOVE_FROM_WAITLIST_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();
        return parseClass(response, clubUuid);
    }

    /**
     * Shared by every call that returns one class. A malformed body surfaces as the IOException
     * from readValue before any club is set.
     */
    private @NonNull
    GroupXClass parseClass(String response, String clubUuid) throws IOException {
        GroupXClass gxc = TortevoApplication.getComponent().objectMapper().readValue(response, GroupXClass.class);
        gxc.setClubUuid(clubUuid);
        return gxc;
    }

    /**
     * getMySchedule names no club, so each entry takes its club UUID from its brief. When the
     * brief's clubUuid is null, the value the parser produced is left as it was.
     */
    private @NonNull
    List<GroupXClass> parseMySchedule(String response) throws IOException {
        List<GroupXClass> gxcList = Arrays.asList(TortevoApplication.getComponent().objectMapper().readValue(response, GroupXClass[].class));
        for (GroupXClass gxc : gxcList) {
            String clubUuid = gxc.getBrief().getClubUuid();
            if (clubUuid != null) {
                gxc.setClubUuid(clubUuid);
            }
        }
        return gxcList;
    }

    @Override
    public @NonNull
    List<GroupXClass> getMySchedule(@NonNull String exerciserUuid, long startDateTime, long endDateTime) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_MY_SCHEDULE, exerciserUuid))
                .param("startDateTime", startDateTime)
                .param("endDateTime", endDateTime)
                .executeGet()
                .verify()
                .getBody();
        // Unlike getMyScheduleForClub, this request is bounded by time only, and parseMySchedule
        // works out each entry's club.
        return parseMySchedule(response);
    }

    @Override
    public @NonNull
    List<GroupXClass> getMyScheduleForClub(@NonNull String clubUuid, @NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get(), true)
                .url(withPathParameters(PATH_MY_SCHEDULE, exerciserUuid))
                .param("clubUuid", clubUuid)
                .executeGet()
                .verify()
                .getBody();
        // Here the request is filtered by clubUuid, so every entry gets that UUID directly and the
        // brief is not consulted.
        List<GroupXClass> gxcList = Arrays.asList(TortevoApplication.getComponent().objectMapper().readValue(response, GroupXClass[].class));
        for (GroupXClass gxc : gxcList) {
            gxc.setClubUuid(clubUuid);
        }
        return gxcList;
    }

    @NonNull
    @Override
    public List<BalanceItem> getAccountBalance() throws IOException, TortevoException, JSONException {
        // Exerciser and club both come from the stored credentials: the path uses the user UUID,
        // the clubUuid parameter uses the home club, and itemType is fixed to Class. The balance,
        // bundle and payment calls use the one-argument credentials overload, unlike the class
        // calls, which pass true.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get())
                .url(withPathParameters(PATH_ACCOUNT_BALANCE, credentialsProvider.get().getUuid()))
                .param("clubUuid", credentialsProvider.get().getHomeClubUuid())
                .param("itemType", "Class")
                .executeGet()
                .verify()
                .getBody();
        return Arrays.asList(TortevoApplication.getComponent().objectMapper().readValue(response, BalanceItem[].class));
    }

    @NonNull
    @Override
    public List<PurchaseBundle> getPurchaseBundles(@NonNull String clubUuid, @NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        // Bundles are listed under the club path with type fixed to Session. The exerciserUuid
        // argument is sent as the parameter called name.
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get())
                .url(withPathParameters(PATH_LIST_PURCHASE_BUNDLES, clubUuid))
                .param("type", "Session")
                .param("name", exerciserUuid)
                .executeGet()
                .verify()
                .getBody();
        return Arrays.asList(TortevoApplication.getComponent().objectMapper().readValue(response, PurchaseBundle[].class));
    }

    @Override
    public void purchaseBundle(@NonNull String clubUuid, String exerciserUuid, @NonNull String id, String type, float price, float taxRate, Integer quantity) throws IOException, TortevoException, JSONException {
        // The body is read but not returned, and the method is void. A failed purchase can only
        // reach callers as one of the declared exceptions.
        new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get())
                .url(withPathParameters(PATH_PURCHASE_BUNDLE, exerciserUuid))
                .param("type", "Session")
                .param("clubUuid", clubUuid)
                .param("id", id)
                .param("type", type)
                .param("price", price)
                .param("taxRate", taxRate)
                .param("quantity", quantity)
                .executePost()
                .verify()
                .getBody();
    }

    @NonNull
    @Override
    public PaymentInfo getPaymentInfo(@NonNull String exerciserUuid) throws IOException, TortevoException, JSONException {
        String response = new Call(authorizableHttpClient)
                .acceptJson()
                .credentials(credentialsProvider.get())
                .url(withPathParameters(PATH_PAYMENT_INFO, exerciserUuid))
                .executeGet()
                .verify()
                .getBody();
        // The path takes the exerciserUuid argument rather than the credentials' UUID, so this
        // fetches payment details for whichever exerciser the caller names.
        return TortevoApplication.getComponent().objectMapper().readValue(response, PaymentInfo.class);
    }

}
