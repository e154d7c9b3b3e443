/*
 * Loads group-exercise class lists for one of four location sets and delivers
 * CanonicalClassesLoadResult values to a UseCaseObserver on the Android main thread. The sets are
 * favorite companies, the user's home club, companies within NEARBY_RADIUS of the device, or a
 * list of ids given by the caller. Each public method pairs one id source with one of three
 * loaders. The default loader emits a non-empty database result and then a result taken after the
 * network refresh. The Cached loader reads only the database, and the Fresh loader runs only the
 * network refresh. An empty id list skips both and yields a result holding only AllowedOptions.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import android.content.Context;
import android.location.Location;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.storage.dao.CompaniesDao;
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase;
import com.tortevo.mobile.core.usecases.IRxLocationUseCase;
import com.tortevo.mobile.core.usecases.RxSubscription;
import com.tortevo.mobile.core.usecases.Subscription;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesLoadResult;
import com.tortevo.mobile.findaclass2.list.model.CanonicalClassesWithAllowedOptions;
import com.tortevo.mobile.findaclass2.list.task.LoadCanonicalClassesTask;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;
import com.tortevo.mobile.groupx.storage.dao.ClassesDao;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindAClass2ListUseCase implements IFindAClass2ListUseCase {

    /**
     * An inclusive bound compared directly with getDistanceTo. A company at distance 10000 counts
     * as nearby, while one at 10000.5 does not.
     */
    public final static int NEARBY_RADIUS = 10000;

    private final Context context;
    private final GroupXStartTimeUseCase groupXStartTimeUseCase;
    /**
     * May be null. In that case getHomeClubClassesInternal uses an empty id list, so the home club
     * queries return only the allowed options.
     */
    private final UserCredentials userCredentials;
    private final INetworkInfoUseCase networkInfoUseCase;
    private final IRxLocationUseCase rxLocationUseCase;
    private final ClassesDao classesDao;
    private final AllowedOptionsDAO allowedOptionsDao;
    private final CompaniesDao companiesDao;

    @javax.inject.Inject
    public FindAClass2ListUseCase(Context context, GroupXStartTimeUseCase groupXStartTimeUseCase, @androidx.annotation.Nullable UserCredentials userCredentials,
                                  INetworkInfoUseCase networkInfoUseCase, IRxLocationUseCase rxLocationUseCase,
                                  ClassesDao classesDao, AllowedOptionsDAO allowedOptionsDao, CompaniesDao companiesDao) {
        this.context = context;
        this.groupXStartTimeUseCase = groupXStartTimeUseCase;
        this.userCredentials = userCredentials;
        this.networkInfoUseCase = networkInfoUseCase;
        this.rxLocationUseCase = rxLocationUseCase;
        this.classesDao = classesDao;
        this.allowedOptionsDao = allowedOptionsDao;
        this.companiesDao = companiesDao;
    }

    @Override
    public Subscription getFavoriteLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        // The favorite, home club and custom paths subscribe with only data and error callbacks.
        // The nearby path and getAllCompanies also pass observer::onFinished.
        return getFavoriteLocationsClassesInternal(observer, getClassesObservableFunc(params));
    }

    @Override
    public Subscription getFavoriteLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getFavoriteLocationsClassesInternal(observer, getCachedClassesObservableFunc(params));
    }

    @Override
    public Subscription getFavoriteLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getFavoriteLocationsClassesInternal(observer, getFreshClassesObservableFunc(params));
    }

    private Subscription getFavoriteLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
                                                             Function<List<String>, Observable<CanonicalClassesLoadResult>> source) {
        // Flattens the favorites and maps each one to its uuid. toList then gathers all the uuids
        // so the loader runs once for the whole set instead of once per company. With no
        // favorites, toList yields an empty list, which selects the allowed-options-only branch.
        // Because subscribeOn comes last, the DAO read and the loader both run on a new thread,
        // and only the delivery moves to the main thread.
        return new RxSubscription(
                favoriteCompaniesObservable()
                        .flatMapIterable(data -> data)
                        .map(Company::getUuid)
                        .toList()
                        .flatMapObservable(source)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer::onData, observer::onError)
        );
    }

    @Override
    public Subscription getHomeClubClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getHomeClubClassesInternal(observer, getClassesObservableFunc(params));
    }

    @Override
    public Subscription getHomeClubCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getHomeClubClassesInternal(observer, getCachedClassesObservableFunc(params));
    }

    @Override
    public Subscription getHomeClubClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getHomeClubClassesInternal(observer, getFreshClassesObservableFunc(params));
    }

    private Subscription getHomeClubClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
                                                    Function<List<String>, Observable<CanonicalClassesLoadResult>> source) {
        // Observable.just takes its value when this method is called, so userCredentials is read
        // on the calling thread before the pipeline is subscribed.
        return new RxSubscription(Observable
                .just(userCredentials == null ? Collections.<String>emptyList() : Collections.singletonList(userCredentials.getHomeClubUuid()))
                .flatMap(source)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError));
    }

    @Override
    public Subscription getNearbyLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getNearbyLocationsClassesInternal(observer, getClassesObservableFunc(params));
    }

    @Override
    public Subscription getNearbyLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getNearbyLocationsClassesInternal(observer, getCachedClassesObservableFunc(params));
    }

    @Override
    public Subscription getNearbyLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer, CanonicalClassQueryParams params) {
        return getNearbyLocationsClassesInternal(observer, getFreshClassesObservableFunc(params));
    }

    private Subscription getNearbyLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer,
                                                           Function<List<String>, Observable<CanonicalClassesLoadResult>> source) {
        // allCompaniesObservable emits exactly one list, so the zip emits at most once: it pairs
        // the first location with all companies, and the loader runs for that one id list. If
        // getLocation emits nothing, no result reaches the observer.
        return new RxSubscription(Observable.zip(rxLocationUseCase.getLocation(), allCompaniesObservable(), this::nearbyLocationsIdsObservable)
                .flatMap(source)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError, observer::onFinished));
    }

    @Override
    public Subscription getCustomLocationsClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, List<String> locationIds,
                                                  CanonicalClassQueryParams params) {
        return getCustomLocationsClassesInternal(observer, locationIds, getClassesObservableFunc(params));
    }

    @Override
    public Subscription getCustomLocationsCachedClasses(UseCaseObserver<CanonicalClassesLoadResult> observer, List<String> locationIds,
                                                        CanonicalClassQueryParams params) {
        return getCustomLocationsClassesInternal(observer, locationIds, getCachedClassesObservableFunc(params));
    }

    @Override
    public Subscription getCustomLocationsClassesFresh(UseCaseObserver<CanonicalClassesLoadResult> observer, List<String> locationIds,
                                                       CanonicalClassQueryParams params) {
        return getCustomLocationsClassesInternal(observer, locationIds, getFreshClassesObservableFunc(params));
    }

    private Subscription getCustomLocationsClassesInternal(UseCaseObserver<CanonicalClassesLoadResult> observer, List<String> locationIds,
                                                           Function<List<String>, Observable<CanonicalClassesLoadResult>> source) {
        // Uses locationIds exactly as given. If the list repeats an id, classesFromNetworking runs
        // the load task once for each copy, and the errors map keeps only the last failure
        // recorded for that id.
        return new RxSubscription(Observable.just(locationIds)
                .flatMap(source)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError));
    }

    @Override
    public Subscription getAllCompanies(UseCaseObserver<List<Company>> observer) {
        // Emits the full company list once and then calls onFinished. All the reading happens on a
        // new thread.
        return new RxSubscription(allCompaniesObservable()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer::onData, observer::onError, observer::onFinished));
    }

    /**
     * Default loader. merge subscribes to the database source first, and that source is
     * synchronous, so a non-empty cached result reaches the observer before the network result
     * does. An empty cached list is filtered out, which means the observer gets either two results
     * or one, and never an empty list followed by the real one.
     */
    private Function<List<String>, Observable<CanonicalClassesLoadResult>> getClassesObservableFunc(CanonicalClassQueryParams params) {
        return locationIds -> {
            if (locationIds.isEmpty()) {
                return allowedOptions().map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
            } else {
                return Observable.merge(
                        classesFromDatabaseSkipIfEmptyObservable(locationIds, params),
                        classesFromNetworking(locationIds, params)
                );
            }
        };
    }

    /**
     * Always emits exactly one result for a non-empty id list, even when the database holds no
     * matching classes. Its error map is empty.
     */
    private Function<List<String>, Observable<CanonicalClassesLoadResult>> getCachedClassesObservableFunc(CanonicalClassQueryParams params) {
        return locationIds -> {
            if (locationIds.isEmpty()) {
                return allowedOptions().map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
            } else {
                return classesFromDatabaseWithEmptyObservable(locationIds, params);
            }
        };
    }

    /**
     * Skips the cached read. The single result comes only after every location's network load has
     * finished or failed.
     */
    private Function<List<String>, Observable<CanonicalClassesLoadResult>> getFreshClassesObservableFunc(CanonicalClassQueryParams params) {
        return locationIds -> {
            if (locationIds.isEmpty()) {
                return allowedOptions().map(allowedOptions -> new CanonicalClassesLoadResult(allowedOptions));
            } else {
                return classesFromNetworking(locationIds, params);
            }
        };
    }

    private Observable<List<Company>> favoriteCompaniesObservable() {
        // fromCallable defers the DAO call until subscription, so the query runs on whatever
        // scheduler the caller's subscribeOn picks, not on the calling thread.
        return Observable.fromCallable(() -> companiesDao.getFavoriteCompanies());
    }

    private Observable<List<CanonicalClass>> classesFromDatabaseObservable(List<String> locationIds, CanonicalClassQueryParams params) {
        // System.currentTimeMillis() is read when the callable runs, not when this method is
        // called. On the default path, the cached read and the post-network read each pass their
        // own current time.
        return Observable.fromCallable(() -> classesDao.getForClubs(locationIds, params.getActivityIds(), params.getInstructorIds(),
                params.getStartTime(), params.getEndTime(), System.currentTimeMillis(), params.isAllClasses(), params.isBookedClasses(),
                params.isLiveClasses()));
    }

    private Observable<AllowedOptions> allowedOptions() {
        return Observable.fromCallable(() -> {
            List<AllowedOptions> result = allowedOptionsDao.getAll();
            // Only the first stored row is used. An empty table yields a freshly constructed
            // AllowedOptions instead of an error.
            return !result.isEmpty() ? result.get(0) : new AllowedOptions();
        });
    }

    private Observable<CanonicalClassesLoadResult> classesFromDatabaseWithEmptyObservable(List<String> locationIds, CanonicalClassQueryParams params) {
        // Pairs the single class list with the single AllowedOptions value. A null list becomes an
        // empty list, and the error map stays empty because no network call took place.
        return Observable.zip(
                classesFromDatabaseObservable(locationIds, params),
                allowedOptions(),
                CanonicalClassesWithAllowedOptions::new
        ).map(likeModel -> new CanonicalClassesLoadResult(
                likeModel.getClassesList() == null ? Collections.emptyList() : likeModel.getClassesList(),
                Collections.emptyMap(), params.getStartTime(), params.getEndTime(), likeModel.getAllowedOptions()));
    }

    private Observable<CanonicalClassesLoadResult> classesFromDatabaseSkipIfEmptyObservable(List<String> locationIds, CanonicalClassQueryParams params) {
        // Same as classesFromDatabaseWithEmptyObservable, except that a null or empty class list
        // is dropped. In that case the observable completes without emitting, so merge in
        // getClassesObservableFunc passes along only the network result.
        return Observable.zip(
                classesFromDatabaseObservable(locationIds, params),
                allowedOptions(),
                CanonicalClassesWithAllowedOptions::new
        ).filter(result -> result.getClassesList() != null && !result.getClassesList().isEmpty())
         .map(likeModel -> new CanonicalClassesLoadResult(
                likeModel.getClassesList() == null ? Collections.emptyList() : likeModel.getClassesList(),
                Collections.emptyMap(), params.getStartTime(), params.getEndTime(), likeModel.getAllowedOptions()));
    }

    private Observable<List<Company>> allCompaniesObservable() {
        return Observable.fromCallable(companiesDao::getAll);
    }

    /**
     * Used as the zip combiner, so it returns a plain list rather than an observable. Companies
     * keep their order. For example, with distances 2500, 15000 and -1, only the first company's
     * uuid is returned; without the -1 check, that third company would pass, because -1 is less
     * than 10000.
     */
    private List<String> nearbyLocationsIdsObservable(Location location, List<Company> companies) {
        return Collection$_EL.stream(companies)
                .filter(each -> {
                    float distance = each.getAddress().helper().getDistanceTo(location);
                    // -1 means the distance could not be determined
                    return distance <= NEARBY_RADIUS && distance != -1.0f;
                })
                .map(Company::getUuid)
                .collect(Collectors.toList());
    }

    private Observable<CanonicalClassesLoadResult> classesFromNetworking(List<String> locationIds, CanonicalClassQueryParams params) {
        // Synchronized because the per-location loads run at the same time on io threads, and each
        // of them may write a failure into this map. The same map instance goes into the result,
        // and it is complete by then because collect waits for every load first.
        final Map<String, Throwable> errors = Collections.synchronizedMap(new HashMap<>());
        // Runs one load for each location id. collect does not emit until every inner load has
        // completed, so the database is re-read only after all the refreshes, and exactly once.
        return Observable.fromIterable(locationIds)
                .flatMap(locationId -> NetworkUtils.<String>ifOnline(Observable.fromCallable(() -> {
                    // The callable's only output is the location id. It works as a completion
                    // marker, while the classes themselves come from the database read that
                    // follows.
                    new LoadCanonicalClassesTask(locationId, params.getStartTime(), params.getEndTime()).execute(TortevoApplication.getInstance());
                    return locationId;
                }), networkInfoUseCase).onErrorReturn(e -> {
                    errors.put(locationId, e);
                    return locationId;
                }).subscribeOn(Schedulers.io()))
                .collect(ArrayList<String>::new, ArrayList::add)
                .flatMapObservable(data -> Observable.zip(
                    allowedOptions().subscribeOn(Schedulers.io()),
                    classesFromDatabaseObservable(locationIds, params).subscribeOn(Schedulers.io()),
                    (allowedOptions, classesList) -> new CanonicalClassesLoadResult(classesList, errors, params.getStartTime(), params.getEndTime(), allowedOptions))
                    .subscribeOn(Schedulers.io())
        );
    }

    @Override
    public boolean isLocationEnabled() {
        // Delegates to rxLocationUseCase and returns its answer directly, with no caching in this
        // class.
        return rxLocationUseCase.isLocationSettingsEnabled();
    }

    @Override
    public boolean isLocationPermissionGranted() {
        // Delegates the permission check to rxLocationUseCase, like isLocationEnabled.
        return rxLocationUseCase.isLocationPermissionGranted();
    }
}
