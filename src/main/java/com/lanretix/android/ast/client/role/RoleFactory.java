/*
 * Elects which role the app's login core plays among sibling packages (parent, child, self-parent
 * or the ALML variants), stores that choice through ParentStatus and LoginManager, and hands the
 * matching Role object to callers. getRole is a synchronous check: it returns the cached role for
 * the stored type only while the core still reports the stored parent as the root package.
 * createRoleAndUpdateResource runs the full election. It fetches the parents list from
 * ResourceManager, keeps the installed packages that expose a content provider, and asks the core
 * for the root package. It then either confirms the current arrangement or moves the parent with
 * changeParent and logs packages out. Requests that arrive during an election are queued in
 * mCallbacks, and finishWithCallback stores the result, resets the state to END and answers every
 * queued callback. Role objects and the core are created lazily and cached in this single
 * instance.
 */
package com.lanretix.android.ast.client.role;

import android.content.Context;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreException;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLibrary;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.ASTaCore.interfaces.GenericCallback;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.auLoginManager;
import com.lanretix.android.ast.client.common.FileUtil;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.loginstatus.ParentStatus;
import com.lanretix.android.ast.client.loginstatus.ParentStatus.RoleType;
import com.lanretix.android.ast.client.resource.ResourceManager;
import com.lanretix.android.ast.client.resource.ResourceManager.ResourceManagerResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoleFactory {
    /**
     * Candidate parents used when isSelectAuParents holds. getIdUnificationSupportParentInAuPhone
     * scans them in insertion order, so the first package whose library version is at least 9
     * becomes the new parent.
     */
    private final static ArrayList<String> PARENT_PACKAGES_IN_AUPHONE_AND_AUSIM = new ArrayList<>();
    static {
        PARENT_PACKAGES_IN_AUPHONE_AND_AUSIM.add("com.lanretix.android.astacore.top");
        PARENT_PACKAGES_IN_AUPHONE_AND_AUSIM.add("com.lanretix.market");
        PARENT_PACKAGES_IN_AUPHONE_AND_AUSIM.add("com.lanretix.cs.app001");
    }
    /**
     * Codes passed to IGetRoleCallback.onResult. The two network codes tell whether a role type
     * other than INIT was already stored when the parents list could not be fetched.
     */
    public class RoleGenerateResult {
        public static final int SUCCESS = 0;

        public static final int ERROR_NETWORK_ROLE_CREATED = 1;

        public static final int ERROR_NETWORK_ROLE_NOT_CREATED = 2;

        public static final int ERROR_CORE_NULL = 3;
    }

    /**
     * Asset read only in the test environment; its JSON "packages" array replaces the parents list
     * from the server.
     */
    private final static String TEST_ENVIRONMENT_PACKAGE_NAME = "com.lanretix.android.ast.packages.json";
    private static final String AULINE = "0";
    private static final String NON_AULINE = "1";
    /**
     * Eager singleton, so the cached core, roles, callbacks and election state are shared by every
     * caller.
     */
    private static RoleFactory mOwnInstance = new RoleFactory();

    /**
     * Callbacks waiting for the current election. Callers add to it, and finishWithCallback calls
     * and clears it. It has its own lock because the resource-manager callback body is not
     * synchronized on the factory.
     */
    private final ArrayList<IGetRoleCallback> mCallbacks = new ArrayList<>();

    /**
     * Set to UPDATING when an election starts; finish is the only place that sets it back to END.
     */
    private RoleUpdateState mRoleUpdateState = RoleUpdateState.END;

    private ParentStatus mParentStatus = ParentStatus.getInstance();

    /**
     * Built lazily by getCore. It stays null when construction throws, so the next getCore call
     * tries again.
     */
    private aSTCore mCore;
    /**
     * One cached Role per kind. Each is built on first use with the context passed at that time
     * and is then reused for all later calls.
     */
    private Role mChild;
    private Role mChildInALML;
    private Role mParent;
    private Role mParentInALML;
    private Role mParentSelf;
    private Role mALML;
    /**
     * Captured during an election just before the root package is resolved. selectParentRole,
     * selectChildRole and the create*WithSetParents methods read it, and it stays false until an
     * election gets past the self-parent check.
     */
    private boolean mIsCoreInALML;
    /**
     * Assigned during an election before any changeParentIn* call; doLogout copies it as the base
     * of its logout list.
     */
    private ArrayList<String> mInstalledAndSupportAstCorePackageList;

    public enum RoleUpdateState {UPDATING, END}

    public interface IGetRoleCallback {
        void onResult(Role role, int resultCode);
    }

    public enum GetRoleResult {
        ERROR, SUCCESS
    }

    private RoleFactory() {
    }

    public static RoleFactory getInstance() {
        return mOwnInstance;
    }

    public static String getParentName(Context context) {
        return ParentStatus.getInstance().getParent(context);
    }

    /**
     * Non-core apps always get the ALML role, which is also stored. Core apps get a role only when
     * a parent is stored, the role type maps to a role, the core exists and the root package is
     * known. After that, the au check can return the role early, the id-unification check forces
     * null, and otherwise the role is returned only if the root still equals the stored parent.
     */
    public synchronized Role getRole(Context context) {
        if (!Util.isCore(context)) {
            return createALML(context);
        }
        // Uses the application context so that the singleton's cached core and roles are built
        // from it rather than from the caller's context.
        context = context.getApplicationContext();
        String parentPackage = mParentStatus.getParent(context);
        RoleType roleType = mParentStatus.getRoleType(context);

        // finish stores "" whenever no role was produced, so an empty parent means no usable
        // election result is stored.
        if (Util.isStringValid(parentPackage)) {

            Role role = createCurrentRole(context, roleType);
            if (role == null) {
                LogUtil.i("debug-role", "getRole role == null");
                return null;
            }

            aSTCore core = getCore(context);
            if (core == null) {
                LogUtil.e("debug-role", "getRole aSTCore == null");
                return null;
            }

            String myPackage = context.getPackageName();

            // Asks for the root only among the stored parent. For example, stored parent A with
            // root A keeps the role, while a root other than A returns null.
            String rootApplicationPackage = getRootApplicationPackageName(core, Collections.singletonList(parentPackage));
            if (!Util.isStringValid(rootApplicationPackage)) {
                LogUtil.i("debug-role", "getRole rootApplicationPackage == null or Empty");
                return null;
            }
            // On the au selection path, when none of the candidates supports id unification, the
            // current role is kept without comparing roots.
            if(isParentUpdateNeededInAu(context)) {
                LogUtil.i("debug-role", "getRole isParentUpdateNeededInAu == true");
                return role;
            }
            // Returns null when this package supports id unification but the stored parent does
            // not, so the caller runs a new election.
            if(isParentUpdateForIdUnification(core, myPackage, parentPackage)) {
                LogUtil.i("debug-role", "getRole isParentUpdateForIdUnification == true");
                return null;
            }

            if (rootApplicationPackage.equals(parentPackage)) {
                LogUtil.i("debug-role", "getRole Parent is not change");
                return role;
            } else {
                LogUtil.i("debug-role", "getRole Parent is change");
                return null;
            }
        }
        LogUtil.i("debug-role", "getRole parentPackage == null or Empty");
        return null;
    }

    /**
     * Always returns SUCCESS; the real outcome arrives through the callback. A second call during
     * an election only queues its callback, which the running election answers.
     */
    public synchronized GetRoleResult createRoleAndUpdateResource(final Context context, String baseUrl,
                                                         final boolean isUpdateResource, final IGetRoleCallback callback) {
        // Non-core apps skip the election: the callback is queued and answered at once with the
        // ALML role, and finish sets the state to END.
        if (!Util.isCore(context)) {
            if (callback != null) {
                synchronized (mCallbacks) {
                    mCallbacks.add(callback);
                }
            }
            finishWithCallback(context, createALML(context), RoleType.ALML, context.getPackageName(), RoleGenerateResult.SUCCESS);
            return GetRoleResult.SUCCESS;
        }

        if (callback != null) {
            synchronized (mCallbacks) {
                mCallbacks.add(callback);
            }
        }

        // Another election is running; the callback queued above is answered by that election's
        // finishWithCallback.
        if (mRoleUpdateState == RoleUpdateState.UPDATING) {
            return GetRoleResult.SUCCESS;
        }

        mRoleUpdateState = RoleUpdateState.UPDATING;

        final Context appContext = context.getApplicationContext();
        final ResourceManager resourceManager = ResourceManager.getInstance(appContext);

        // The rest of the election runs inside this callback. parentsPackageList may be rewritten
        // in place by changeParentsForTest.
        resourceManager.getResourceVersionAndParentsList(appContext, baseUrl, new ResourceManager.IGetResourceVersionAndParentsListCallback() {
            @Override
            public void onResult(ResourceManagerResult resourceManagerResult, String resourceVersion, final ArrayList<String> parentsPackageList) {
                // The stored status is read when the callback runs. It is reported back unchanged
                // if the fetch failed and becomes the previous parent for doLogout.
                final String currentParentPackage = mParentStatus.getParent(appContext);
                RoleType currentRoleType = mParentStatus.getRoleType(appContext);

                // On failure the stored role is re-reported. For INIT, createCurrentRole returns
                // null, so finish stores INIT with an empty parent again.
                if (resourceManagerResult != ResourceManagerResult.SUCCESS) {
                    if (!currentRoleType.equals(RoleType.INIT)) {
                        LogUtil.i("debug-role",
                                "createRoleAndUpdateResource Fail to get parentList from server ERROR_NETWORK_ROLE_CREATED");
                        finishWithCallback(appContext, createCurrentRole(appContext, currentRoleType),
                                currentRoleType, currentParentPackage, RoleGenerateResult.ERROR_NETWORK_ROLE_CREATED);
                    } else {
                        LogUtil.i("debug-role",
                                "createRoleAndUpdateResource Fail to get parentList from server ERROR_NETWORK_ROLE_NOT_CREATED");
                        finishWithCallback(appContext, createCurrentRole(appContext, currentRoleType),
                                currentRoleType, currentParentPackage, RoleGenerateResult.ERROR_NETWORK_ROLE_NOT_CREATED);
                    }
                    return;
                }

                if (isUpdateResource) {
                    // A null callback means nothing reports the resource update's outcome to this
                    // election.
                    resourceManager.updateResource(appContext, baseUrl, resourceVersion, null);
                }

                final aSTCore core = getCore(appContext);

                if (core == null) {
                    LogUtil.e("debug-role", "aSTCore == null");
                    // A null role makes finish store INIT and "", whatever type is passed here.
                    finishWithCallback(appContext, null, RoleType.INIT, "", RoleGenerateResult.ERROR_CORE_NULL);
                    return;
                }
                String ownPackage = appContext.getPackageName();

                // In the test environment the list always ends up containing this package, so the
                // self-parent branch below never fires there.
                changeParentsForTest(appContext, ownPackage, parentsPackageList);

                // When this package is missing from the server list, it becomes PARENT_SELF and
                // the election ends there.
                if (judgeAndCreateParentSelf(appContext, core, currentRoleType, parentsPackageList, ownPackage)) {
                    LogUtil.i("debug-role", "selfParent");
                    return;
                }

                mIsCoreInALML = isCoreInALML(context);

                mInstalledAndSupportAstCorePackageList = getInstalledAndSupportAstCorePackageList(appContext, parentsPackageList);

                // The list keeps server order minus uninstalled or provider-less packages; the
                // core picks the root among them.
                String rootApplicationPackageName = getRootApplicationPackageName(core, mInstalledAndSupportAstCorePackageList);
                // Re-elects when no root is known, or when this package supports id unification
                // but the root does not; otherwise the existing root is kept.
                if (!Util.isStringValid(rootApplicationPackageName) || isParentUpdateForIdUnification(core, ownPackage, rootApplicationPackageName)) {
                    // Outside the au selection path this package becomes the parent. Data moves
                    // from the old root through changeParent only when the root is valid, has an
                    // ID set and both library versions are at least 8.
                    if(!isSelectAuParents(appContext)) {
                        LogUtil.i("debug-role", "not auPhone or CoreInALML or TestEnvironment");
                        if (Util.isStringValid(rootApplicationPackageName) && isIdSet(core, rootApplicationPackageName)
                                && canDataMigration(core, rootApplicationPackageName, ownPackage)) {
                            // On success, changeParentInNonAU logs out everyone except this
                            // package without notifying the app. On failure it logs out all of
                            // them and notifies.
                            aSTCoreResult result = core.changeParent(rootApplicationPackageName, ownPackage, new GenericCallback<Void>() {
                                @Override
                                public void onFailure(aSTCoreResult aSTCoreResult) {
                                    changeParentInNonAU(appContext, core, currentParentPackage, ownPackage, false);
                                }

                                @Override
                                public void onSuccess(Void aVoid) {
                                    changeParentInNonAU(appContext, core, currentParentPackage, ownPackage, true);
                                }
                            });
                            // A non-OK synchronous result is handled like the failure callback.
                            if (result != aSTCoreResult.OK) {
                                changeParentInNonAU(appContext, core, currentParentPackage, ownPackage, false);
                            }
                        } else {
                            changeParentInNonAU(appContext, core, currentParentPackage, ownPackage, false);
                        }
                    } else {
                        // On the au path the new parent is the first listed candidate whose
                        // library version is at least 9, whether or not it is this package.
                        final String newIdUnificationSupportPackage = getIdUnificationSupportParentInAuPhone(core);

                        // No candidate qualifies, so the stored role is reported again with
                        // SUCCESS.
                        if (newIdUnificationSupportPackage == null) {
                            LogUtil.i("debug-role", "No packages to support idUnification");
                            finishWithCallback(appContext, createCurrentRole(appContext, currentRoleType), currentRoleType, currentParentPackage, RoleGenerateResult.SUCCESS);
                        } else {
                            // Same migration gate as the non-au path, with the chosen candidate as
                            // the target.
                            if (Util.isStringValid(rootApplicationPackageName) && isIdSet(core, rootApplicationPackageName)
                                    && canDataMigration(core, rootApplicationPackageName, newIdUnificationSupportPackage)) {
                                aSTCoreResult result = core.changeParent(rootApplicationPackageName, newIdUnificationSupportPackage, new GenericCallback<Void>() {
                                    @Override
                                    public void onFailure(aSTCoreResult aSTCoreResult) {
                                        changeParentInAU(appContext, core, currentParentPackage, ownPackage, newIdUnificationSupportPackage, false);
                                    }

                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        changeParentInAU(appContext, core, currentParentPackage, ownPackage, newIdUnificationSupportPackage, true);
                                    }
                                });

                                if (result != aSTCoreResult.OK) {
                                    changeParentInAU(appContext, core, currentParentPackage, ownPackage, newIdUnificationSupportPackage, false);
                                }
                            } else {
                                changeParentInAU(appContext, core, currentParentPackage, ownPackage, newIdUnificationSupportPackage, false);
                            }
                        }
                    }
                    return;
                } else if (ownPackage.equals(rootApplicationPackageName)) {
                    LogUtil.i("debug-role", "Parent is not changed: own Parent");
                    finishWithCallback(appContext, createParentWithSetParents(appContext, core, ownPackage), selectParentRole(), ownPackage, RoleGenerateResult.SUCCESS);
                } else {
                    LogUtil.i("debug-role", "Parent is not changed: own Child");
                    finishWithCallback(appContext, createChildWithSetParents(appContext, core, rootApplicationPackageName), selectChildRole(), rootApplicationPackageName, RoleGenerateResult.SUCCESS);
                }
            }
        });

        return GetRoleResult.SUCCESS;
    }

    /**
     * Logs out the given packages; does nothing when the core cannot be built.
     */
    public void auIDLogout(Context context, ArrayList<String> packageList) {
        aSTCore core = getCore(context);
        if (core != null) {
            core.auIDLogout(packageList);
        }
    }

    public boolean isRoleUpdating() {
        return mRoleUpdateState == RoleUpdateState.UPDATING;
    }

    /**
     * Logs out the installed list plus appPackage (the previous parent) when it is not already in
     * the list. When isNeedLoggedOut is true, parentPackage is kept logged in and the app is not
     * notified. Example: list [A,B], appPackage C, parentPackage B, true gives logout [A,C]; with
     * false it gives [A,B,C] plus notifyAppLogout.
     */
    private void doLogout(aSTCore core, String appPackage, String parentPackage, boolean isNeedLoggedOut) {
        ArrayList<String> packageList = new ArrayList(mInstalledAndSupportAstCorePackageList);

        if (Util.isStringValid(appPackage) && !packageList.contains(appPackage)) {
            packageList.add(appPackage);
        }

        if(isNeedLoggedOut) {
            packageList.remove(parentPackage);
        }

        core.auIDLogout(packageList);
        if (!isNeedLoggedOut) {
            auLoginManager.getInstance().notifyAppLogout();
        }
    }

    /**
     * Retries construction on each call while mCore is null; callers must handle a null return.
     */
    private aSTCore getCore(Context context) {
        if (mCore == null) {
            try {
                mCore = new aSTCore(context);
            } catch (aSTCoreException e) {
                LogUtil.printStackTrace(e);
                mCore = null;
            }
        }
        return mCore;
    }

    /**
     * Only in the test environment: replaces the list with the asset's packages, or with this
     * package alone when the asset is missing or yields nothing.
     */
    private void changeParentsForTest(Context context, String myPackage, ArrayList<String> parentList) {
        if (Util.isTestEnvironment(context)) {
            ArrayList<String> packageList = new ArrayList<>();
            if (existTestEnvironmentPackageFile(context)) {
                packageList = getTestEnvironmentPackageList(context);
                if (packageList.size() == 0) {
                    packageList.add(myPackage);
                }
            } else {
                packageList.add(myPackage);
            }
            parentList.clear();
            parentList.addAll(packageList);
        }
    }

    /**
     * A JSON error keeps the entries read before it; a missing "packages" array gives an empty
     * list.
     */
    private ArrayList<String> getTestEnvironmentPackageList(Context context) {
        ArrayList<String> packageList = new ArrayList<>();
        try {
            String packageJson = FileUtil.loadTextFileFromAsset(context, TEST_ENVIRONMENT_PACKAGE_NAME);
            JSONObject packageJsonObject = new JSONObject(packageJson);
            JSONArray packageArray = packageJsonObject.getJSONArray("packages");
            for (int i = 0; i < packageArray.length(); i++) {
                packageList.add(packageArray.getString(i));
            }
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
        return packageList;
    }

    private boolean existTestEnvironmentPackageFile(Context context) {
        return FileUtil.existFile(context, TEST_ENVIRONMENT_PACKAGE_NAME, 2);
    }

    /**
     * Uses the server list as received. If this package held any parent or child role, it is
     * logged out and the app is notified before the switch to PARENT_SELF. Returns true only when
     * it has already finished the election.
     */
    private boolean judgeAndCreateParentSelf(Context context, aSTCore core, RoleType currentRoleType, ArrayList<String> elderBrothersList, String ownPackage) {
        if (!elderBrothersList.contains(ownPackage)) {
            if (currentRoleType.equals(RoleType.PARENT)
                    || currentRoleType.equals(RoleType.CHILD)
                    || currentRoleType.equals(RoleType.PARENT_IN_ALML)
                    || currentRoleType.equals(RoleType.CHILD_IN_ALML)) {
                core.auIDLogout(Collections.singletonList(ownPackage));
                auLoginManager.getInstance().notifyAppLogout();
            }

            finishWithCallback(context, createParentSelf(context), RoleType.PARENT_SELF, ownPackage, RoleGenerateResult.SUCCESS);
            return true;
        }
        return false;
    }

    /**
     * Logs out with the previous parent added, then becomes parent if the chosen candidate is this
     * package, or becomes a child of that candidate otherwise.
     */
    private void changeParentInAU(Context context, aSTCore core, String currentParentPackage, String iamPackage, String newIdUnificationSupportPackage, boolean isNeedLogout) {
        doLogout(core, currentParentPackage, newIdUnificationSupportPackage, isNeedLogout);
        if (newIdUnificationSupportPackage.equals(iamPackage)) {
            LogUtil.i("debug-role", "In au support idUnification own -> Parent");
            finishWithCallback(context, createParentWithSetParents(context, core, iamPackage), selectParentRole(), iamPackage, RoleGenerateResult.SUCCESS);
        } else {
            LogUtil.i("debug-role", "In au support idUnification other -> Child");
            finishWithCallback(context, createChildWithSetParents(context, core, newIdUnificationSupportPackage), selectChildRole(), newIdUnificationSupportPackage, RoleGenerateResult.SUCCESS);
        }
    }

    /**
     * Outside the au path this package always becomes the parent after the logout.
     */
    private void changeParentInNonAU(Context context, aSTCore core, String currentParentPackage, String iamPackage, boolean isNeedLogout) {
        doLogout(core, currentParentPackage, iamPackage, isNeedLogout);
        LogUtil.i("debug-role", "In Non au support idUnification own -> Parent");
        finishWithCallback(context, createParentWithSetParents(context, core, iamPackage), selectParentRole(), iamPackage, RoleGenerateResult.SUCCESS);
    }

    /**
     * True only when the au selection applies, the core can be built and none of the three
     * candidates has library version 9 or above.
     */
    public boolean isParentUpdateNeededInAu(Context context) {
        if (!isSelectAuParents(context)) {
            return false;
        }
        aSTCore core = getCore(context);
        return core != null && getIdUnificationSupportParentInAuPhone(core) == null;
    }

    /**
     * All four conditions must hold; the test environment and the self-parent state each turn the
     * au path off.
     */
    private boolean isSelectAuParents(Context context) {
        return Util.isauPhone(context) && !isCoreInALML(context) && !Util.isTestEnvironment(context) && !Util.isParentSelf(context);
    }

    /**
     * Example: this package at version 9 and the root at version 8 gives true; both at 9 gives
     * false.
     */
    private boolean isParentUpdateForIdUnification(aSTCore core, String myPackage, String rootApplicationPackage) {
        return isSupportIdUnification(core, myPackage) && !isSupportIdUnification(core, rootApplicationPackage);
    }

    private boolean isSupportIdUnification(aSTCore core, String appPackage) {
        aSTLibrary.Info myInfo = core.getLibraryInfo(appPackage);
        // Version 9 or above counts as id-unification support.
        return myInfo.version >= 9;
    }

    private boolean canDataMigration(aSTCore core, String parentPackage, String newParentPackage) {
        aSTLibrary.Info parentInfo = core.getLibraryInfo(parentPackage);
        aSTLibrary.Info newParentInfo = core.getLibraryInfo(newParentPackage);

        // Data migration needs both libraries at version 8 or above; one at 7 blocks it.
        return (parentInfo.version >= 8) && (newParentInfo.version >= 8);
    }

    private String getIdUnificationSupportParentInAuPhone(aSTCore core) {
        for (String packageName : PARENT_PACKAGES_IN_AUPHONE_AND_AUSIM) {
            if (isSupportIdUnification(core, packageName)) {
                return packageName;
            }
        }
        return null;
    }

    /**
     * Keeps input order and drops packages that are not installed or lack the content provider.
     */
    private ArrayList<String> getInstalledAndSupportAstCorePackageList(Context context, ArrayList<String> resourceList) {
        ArrayList<String> installPackageList = new ArrayList<>();
        for (String packageName : resourceList) {
            if (Util.isPackageInstalled(context, packageName) && Util.isContentProviderExist(context, packageName)) {
                installPackageList.add(packageName);
            }
        }
        return installPackageList;
    }

    /**
     * Persists the type and parent, and also pushes the parent to LoginManager when an instance
     * exists.
     */
    private void setRole(Context context, RoleType roleType, String packageName) {
        mParentStatus.setRoleType(context, roleType);
        mParentStatus.setParent(context, packageName);

        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager != null) {
            loginManager.setParentPackageName(packageName);
        }
    }

    /**
     * Picks the ALML variant from the flag captured during the current election.
     */
    private RoleType selectParentRole() {
        if(mIsCoreInALML) {
            return RoleType.PARENT_IN_ALML;
        } else {
            return RoleType.PARENT;
        }
    }

    private RoleType selectChildRole() {
        if(mIsCoreInALML) {
            return RoleType.CHILD_IN_ALML;
        } else {
            return RoleType.CHILD;
        }
    }

    /**
     * Registers the parent with the core first, then returns the cached parent role of the
     * matching kind. The ALML kind uses the two-argument setParents with false.
     */
    private Role createParentWithSetParents(Context context, aSTCore core, String parentPackage) {
        if(mIsCoreInALML) {
            core.setParents(parentPackage, false);
            return createParentInALML(context);
        } else {
            core.setParents(parentPackage);
            return createParent(context);
        }
    }

    private Role createParent(Context context) {
        if (mParent == null) {
            mParent = new ParentRole(context, true, false);
        }
        return mParent;
    }

    private Role createParentInALML(Context context) {
        if (mParentInALML == null) {
            mParentInALML = new ParentRole(context, false, false);
        }
        return mParentInALML;
    }

    private Role createParentSelf(Context context) {
        if (mParentSelf == null) {
            mParentSelf = new ParentRole(context, false,true);
        }
        return mParentSelf;
    }

    /**
     * Same as createParentWithSetParents, but yields a child role that points at parentPackage.
     */
    private Role createChildWithSetParents(Context context, aSTCore core, String parentPackage) {
        if(mIsCoreInALML) {
            core.setParents(parentPackage, false);
            return createChildInALML(context);
        } else {
            core.setParents(parentPackage);
            return createChild(context);
        }
    }

    private Role createChild(Context context) {
        if (mChild == null) {
            mChild = new ChildRole(context, true);
        }
        return mChild;
    }

    private Role createChildInALML(Context context) {
        if (mChildInALML == null) {
            mChildInALML = new ChildRole(context, false);
        }
        return mChildInALML;
    }

    /**
     * Also stores ALML with an empty parent on every call, not only on first creation.
     */
    private Role createALML(Context context) {
        if (mALML == null) {
            mALML = new ALMLEmuRole(context);
        }
        setRole(context, RoleType.ALML, "");
        return mALML;
    }

    /**
     * INIT and any unlisted type give null, which finish turns into INIT with an empty parent.
     */
    private Role createCurrentRole(Context context, RoleType roleType) {
        switch (roleType) {
            case PARENT:
                return createParent(context);
            case PARENT_SELF:
                return createParentSelf(context);
            case CHILD:
                return createChild(context);
            case PARENT_IN_ALML:
                return createParentInALML(context);
            case CHILD_IN_ALML:
                return createChildInALML(context);
            case ALML:
                return createALML(context);
            default:
                break;
        }

        return null;
    }

    private boolean isCoreInALML(Context context) {
        return Util.isALMLStatic(context) && (Util.isAstCoreMode(context) || Util.isCoreInALMLByManifest(context));
    }

    /**
     * finish runs first, so callbacks already see the stored status and END state. Every queued
     * callback gets the same role and code once, and clearing the list keeps later elections from
     * answering it again.
     */
    private void finishWithCallback(Context context, Role role, RoleType roleType, String parentPackage, int resultCode) {
        finish(context, role, roleType, parentPackage);

        synchronized (mCallbacks) {
            for (IGetRoleCallback callback : mCallbacks) {
                callback.onResult(role, resultCode);
            }
            mCallbacks.clear();
        }
    }

    /**
     * A null role never leaves a parent stored: the type becomes INIT and the parent becomes "".
     */
    private void finish(Context context, Role role, RoleType roleType, String parentPackage) {
        RoleType callBackResultType = roleType;
        String callBackParent = parentPackage;
        if (role == null) {
            callBackResultType = RoleType.INIT;
            callBackParent = "";
        }

        setRole(context, callBackResultType, callBackParent);
        mRoleUpdateState = RoleUpdateState.END;
    }

    /**
     * The core fills the login info for the given packages, and the root package name is read from
     * it.
     */
    private String getRootApplicationPackageName(aSTCore core, List<String> packageList) {
        aSTLoginInfo info = new aSTLoginInfo();
        core.getLoginState(packageList, info);
        return info.getRootApplicationPackageName();
    }

    private boolean isIdSet(aSTCore core, String packageName) {
        aSTLoginInfo info = new aSTLoginInfo();
        core.getLoginState(Collections.singletonList(packageName), info);
        int loginState = info.getLoginState();
        // Login states 0 and 5 count as no ID set; any other value counts as set.
        return loginState != 0 && loginState != 5;
    }

}
