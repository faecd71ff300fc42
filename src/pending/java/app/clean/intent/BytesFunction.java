/*
 * Turns an object into a byte array, and hands a fixed table of type-to-handler pairs to a
 * registry. BytesFunction acts as a Functions.Function: its apply narrows its argument to byte[],
 * and a switch in apply branches on the int mode chosen at construction. Two shared instances
 * exist. primary is built with mode 1 when the class is initialized, and lazyInstance is built
 * with mode 0 the first time ensureInstance runs. registerAll never reads mode, and it passes 200
 * class-to-instance pairs into a caller-supplied IntentFactory.Registry in one pass.
 */
package app.clean.intent;

/**
 * Declared final, so no subclass can change how apply narrows its input or which pairs registerAll
 * supplies. Instances can be used wherever a Functions.Function is expected.
 */
public final class BytesFunction implements Functions.Function {

    /**
     * Built once during class initialization with mode 1, so it exists as soon as the class is
     * usable and needs no ensureInstance call. Because 1 is not 2, its apply calls take the
     * default branch.
     */
    public static final BytesFunction primary = new BytesFunction(1);

    /**
     * Set by the constructor and never reassigned. apply compares it only against 2, so 0, 1,
     * negative values and every other int take the same default path.
     */
    public final int mode;

    /**
     * Accepts any int without checking its range. The value is stored as given and read later only
     * by apply.
     */
    public BytesFunction(int mode) {
        this.mode = mode;
    }

    /**
     * Stays null until ensureInstance runs for the first time, so code that reads it must call
     * ensureInstance first or handle null. It is public and not final, so code outside this class
     * can also assign it.
     */
    public static BytesFunction lazyInstance;
    /**
     * Static and synchronized, so it locks on BytesFunction.class. Two threads calling it at once
     * cannot both see null and each build an instance; they run one after the other.
     */
    public static synchronized void ensureInstance() {
        // The null check makes repeated calls harmless. Once an instance is stored, later calls
        // leave it and every reference already handed out unchanged. A non-null value assigned
        // from elsewhere beforehand is also kept, not replaced with a mode 0 instance.
        if (lazyInstance == null) lazyInstance = new BytesFunction(0);
    }

    // Pairs each registered type with the shared instance that handles it.
    public void registerAll(IntentFactory.Registry registry) {
        // A null registry throws NullPointerException here, before any pair is passed. Each
        // X.class literal yields the Class object without initializing that class. The calls run
        // top to bottom, so if one throws, the pairs below it are never passed. Since mode is
        // never read, primary and lazyInstance supply identical pairs.
        registry.register(RegisteredType001.class, RegisteredType001Handler.INSTANCE);
        registry.register(RegisteredType002.class, RegisteredType002Handler.INSTANCE);
        // Handler names need not echo their key: ThumbnailProvider is paired with ClassSetHolderA.
        // This line is the only place that links the two, so renaming either side means editing it
        // here.
        registry.register(ThumbnailProvider.class, ClassSetHolderA.INSTANCE);
        registry.register(RegisteredType004.class, RegisteredType004Handler.INSTANCE);
        registry.register(RegisteredType005.class, RegisteredType005Handler.INSTANCE);
        // The key is written with its full package name, so it refers to the type in app.auth even
        // if a type with the same simple name exists in this package.
        registry.register(app.auth.RegisteredType006.class, ClassMapHandlerA.INSTANCE);
        registry.register(RegisteredType007.class, RegisteredType007Handler.INSTANCE);
        registry.register(RegisteredType008.class, RegisteredType008Handler.INSTANCE);
        registry.register(RegisteredType009.class, RegisteredType009Handler.INSTANCE);
        registry.register(RegisteredType010.class, RegisteredType010Handler.INSTANCE);
        registry.register(RegisteredType011.class, RegisteredType011Handler.INSTANCE);
        registry.register(RegisteredType012.class, RegisteredType012Handler.INSTANCE);
        registry.register(RegisteredType013.class, RegisteredType013Handler.INSTANCE);
        registry.register(RegisteredType014.class, SextupleKeyBinding.INSTANCE);
        registry.register(RegisteredType015.class, RegisteredType015Handler.INSTANCE);
        // RegisteredType016 goes to SixTypeMap rather than to a RegisteredType016Handler. Like the
        // other irregular pairs, it cannot be found by following the naming pattern.
        registry.register(RegisteredType016.class, SixTypeMap.INSTANCE);
        registry.register(RegisteredType017.class, RegisteredType017Handler.INSTANCE);
        registry.register(RegisteredType018.class, RegisteredType018Handler.INSTANCE);
        registry.register(RegisteredType019.class, RegisteredType019Handler.INSTANCE);
        registry.register(RegisteredType020.class, RegisteredType020Handler.INSTANCE);
        registry.register(RangeChecks.class, ClassSetHolderE.INSTANCE);
        registry.register(RegisteredType022.class, RegisteredType022Handler.INSTANCE);
        registry.register(RegisteredType023.class, RegisteredType023Handler.INSTANCE);
        registry.register(RegisteredType024.class, RegisteredType024Handler.INSTANCE);
        // The key is the nested RegisteredType025, not its enclosing RegisteredGroup025. These are
        // distinct Class objects, so the outer class is not the one being registered.
        registry.register(RegisteredGroup025.RegisteredType025.class, FieldSchemaHolder.INSTANCE);
        registry.register(RegisteredType026.class, ShortFailingOrdering.INSTANCE);
        registry.register(RegisteredType027.class, RegisteredType027Handler.INSTANCE);
        registry.register(RegisteredType028.class, RegisteredType028Handler.INSTANCE);
        registry.register(RegisteredType029.class, RegisteredType029Handler.INSTANCE);
        // Another nested key, here paired with a handler named after the inner type,
        // RegisteredType030Handler, not after RegisteredGroup030.
        registry.register(RegisteredGroup030.RegisteredType030.class, RegisteredType030Handler.INSTANCE);
        registry.register(RegisteredType031.class, RegisteredType031Handler.INSTANCE);
        registry.register(RegisteredType032.class, RegisteredType032Handler.INSTANCE);
        registry.register(RegisteredType033.class, RegisteredType033Handler.INSTANCE);
        registry.register(RegisteredType034.class, ClassSetHolderC.INSTANCE);
        registry.register(RegisteredType035.class, RegisteredType035Handler.INSTANCE);
        registry.register(RegisteredType036.class, RegisteredType036Handler.INSTANCE);
        registry.register(RegisteredType037.class, RegisteredType037Handler.INSTANCE);
        registry.register(EmptyBase.class, EmptyBaseHandler.INSTANCE);
        registry.register(RegisteredType039.class, RegisteredType039Handler.INSTANCE);
        registry.register(RegisteredType040.class, RegisteredType040Handler.INSTANCE);
        registry.register(RegisteredType041.class, ClassSetHolderD.INSTANCE);
        registry.register(RegisteredType042.class, SingleKeyBinding.INSTANCE);
        registry.register(RegisteredType043.class, RegisteredType043Handler.INSTANCE);
        registry.register(RegisteredType044.class, EightTagRegistry.INSTANCE);
        registry.register(RegisteredType045.class, RegisteredType045Handler.INSTANCE);
        registry.register(RegisteredType046.class, RegisteredType046Handler.INSTANCE);
        registry.register(RegisteredType047.class, RegisteredType047Handler.INSTANCE);
        registry.register(StringUtils.class, StringUtilsHandler.INSTANCE);
        registry.register(RegisteredType049.class, RegisteredType049Handler.INSTANCE);
        registry.register(RegisteredType050.class, RegisteredType050Handler.INSTANCE);
        registry.register(RegisteredType051.class, RegisteredType051Handler.INSTANCE);
        registry.register(ViewModelCreator.class, ViewModelCreatorHandler.INSTANCE);
        registry.register(RegisteredType053.class, RegisteredType053Handler.INSTANCE);
        registry.register(BundleFactory.class, BundleFactoryHandler.INSTANCE);
        registry.register(RegisteredType055.class, RegisteredType055Handler.INSTANCE);
        registry.register(RegisteredType056.class, RegisteredType056Handler.INSTANCE);
        registry.register(RegisteredType057.class, RegisteredType057Handler.INSTANCE);
        registry.register(RegisteredType058.class, RegisteredType058Handler.INSTANCE);
        registry.register(RegisteredType059.class, RegisteredType059Handler.INSTANCE);
        registry.register(RegisteredType060.class, RegisteredType060Handler.INSTANCE);
        registry.register(ImmutableListView.class, ImmutableListViewHandler.INSTANCE);
        registry.register(BooleanDialog.class, BooleanDialogHandler.INSTANCE);
        // DispatcherHolder is paired with QuadKeyBinding, and this line is the only tie between
        // the two names.
        registry.register(DispatcherHolder.class, QuadKeyBinding.INSTANCE);
        registry.register(RegisteredType064.class, RegisteredType064Handler.INSTANCE);
        registry.register(ChoiceStore.class, DualKeyCheck.INSTANCE);
        registry.register(TripleClickListener.class, TripleClickListenerHandler.INSTANCE);
        registry.register(RegisteredType067.class, RegisteredType067Handler.INSTANCE);
        registry.register(StoragePermissions.class, StoragePermissionsHandler.INSTANCE);
        registry.register(LifecycleScopes.class, LifecycleScopesHandler.INSTANCE);
        registry.register(RegisteredType070.class, RegisteredType070Handler.INSTANCE);
        registry.register(RegisteredType071.class, DoubleKeyBinding.INSTANCE);
        registry.register(RegisteredType072.class, RegisteredType072Handler.INSTANCE);
        registry.register(RegisteredType073.class, RegisteredType073Handler.INSTANCE);
        registry.register(RegisteredType074.class, RegisteredType074Handler.INSTANCE);
        registry.register(RegisteredType075.class, RegisteredType075Handler.INSTANCE);
        registry.register(RegisteredType076.class, RegisteredType076Handler.INSTANCE);
        registry.register(RegisteredType077.class, RegisteredType077Handler.INSTANCE);
        registry.register(RegisteredType078.class, RegisteredType078Handler.INSTANCE);
        registry.register(NetworkChecker.class, NetworkCheckerHandler.INSTANCE);
        registry.register(RegisteredType080.class, QuadFieldSchemaHolder.INSTANCE);
        registry.register(RegisteredType081.class, RegisteredType081Handler.INSTANCE);
        registry.register(RegisteredType082.class, RegisteredType082Handler.INSTANCE);
        registry.register(RegisteredType083.class, RegisteredType083Handler.INSTANCE);
        registry.register(RegisteredType084.class, RegisteredType084Handler.INSTANCE);
        registry.register(RegisteredType085.class, SevenTagRegistry.INSTANCE);
        registry.register(RegisteredType086.class, RegisteredType086Handler.INSTANCE);
        registry.register(RegisteredType087.class, RegisteredType087Handler.INSTANCE);
        registry.register(RegisteredType088.class, RegisteredType088Handler.INSTANCE);
        registry.register(RegisteredType089.class, RegisteredType089Handler.INSTANCE);
        registry.register(KeyBindingBase.class, KeyBindingBaseHandler.INSTANCE);
        registry.register(RegisteredType091.class, RegisteredType091Handler.INSTANCE);
        registry.register(RegisteredType092.class, BaseHolder.INSTANCE);
        registry.register(RegisteredType093.class, RegisteredType093Handler.INSTANCE);
        registry.register(RegisteredType094.class, SevenTypeMap.INSTANCE);
        registry.register(RegisteredType095.class, RegisteredType095Handler.INSTANCE);
        registry.register(RegisteredType096.class, RegisteredType096Handler.INSTANCE);
        registry.register(RegisteredType097.class, RegisteredType097Handler.INSTANCE);
        registry.register(RegisteredType098.class, RegisteredType098Handler.INSTANCE);
        registry.register(RegisteredType099.class, RegisteredType099Handler.INSTANCE);
        registry.register(RegisteredType100.class, RegisteredType100Handler.INSTANCE);
        registry.register(ImmutableEntryList.class, ImmutableEntryListHandler.INSTANCE);
        registry.register(ImmutableSetBase.class, ImmutableSetBaseHandler.INSTANCE);
        registry.register(RegisteredType103.class, RegisteredType103Handler.INSTANCE);
        registry.register(TextSourceBase.class, TextSourceBaseHandler.INSTANCE);
        registry.register(RegisteredType105.class, RegisteredType105Handler.INSTANCE);
        registry.register(ActionOwner.class, ActionOwnerHandler.INSTANCE);
        registry.register(RegisteredType107.class, OtherPairTagRegistry.INSTANCE);
        registry.register(RegisteredType108.class, RegisteredType108Handler.INSTANCE);
        registry.register(RegisteredType109.class, RegisteredType109Handler.INSTANCE);
        registry.register(TypeNames.class, TypeNamesHandler.INSTANCE);
        registry.register(HeadlessLogger.class, HeadlessLoggerHandler.INSTANCE);
        registry.register(RegisteredType112.class, RegisteredType112Handler.INSTANCE);
        registry.register(LogUtil.class, LogUtilHandler.INSTANCE);
        registry.register(RegisteredType114.class, RegisteredType114Handler.INSTANCE);
        registry.register(RegisteredType115.class, RegisteredType115Handler.INSTANCE);
        registry.register(RegisteredType116.class, RegisteredType116Handler.INSTANCE);
        registry.register(ThemeResources.class, ThemeResourcesHandler.INSTANCE);
        registry.register(RegisteredType118.class, RegisteredType118Handler.INSTANCE);
        registry.register(RegisteredType119.class, RegisteredType119Handler.INSTANCE);
        registry.register(RegisteredType120.class, RegisteredType120Handler.INSTANCE);
        registry.register(RandomUtils.class, RandomUtilsHandler.INSTANCE);
        registry.register(RegisteredType122.class, RegisteredType122Handler.INSTANCE);
        registry.register(PageContainer.class, PageContainerHandler.INSTANCE);
        registry.register(RegisteredType124.class, RegisteredType124Handler.INSTANCE);
        registry.register(RegisteredType125.class, RegisteredType125Handler.INSTANCE);
        registry.register(RegisteredType126.class, RegisteredType126Handler.INSTANCE);
        registry.register(RegisteredType127.class, RegisteredType127Handler.INSTANCE);
        registry.register(RegisteredType128.class, RegisteredType128Handler.INSTANCE);
        registry.register(RegisteredType129.class, RegisteredType129Handler.INSTANCE);
        registry.register(ViewFinder.class, ViewFinderHandler.INSTANCE);
        registry.register(RegisteredType131.class, RegisteredType131Handler.INSTANCE);
        registry.register(RegisteredType132.class, RegisteredType132Handler.INSTANCE);
        registry.register(RegisteredType133.class, RegisteredType133Handler.INSTANCE);
        registry.register(RegisteredType134.class, RegisteredType134Handler.INSTANCE);
        registry.register(RegisteredType135.class, RegisteredType135Handler.INSTANCE);
        registry.register(RegisteredType136.class, RegisteredType136Handler.INSTANCE);
        registry.register(RegisteredType137.class, RegisteredType137Handler.INSTANCE);
        registry.register(RegisteredType138.class, RegisteredType138Handler.INSTANCE);
        registry.register(RegisteredType139.class, RegisteredType139Handler.INSTANCE);
        registry.register(RegisteredType140.class, RegisteredType140Handler.INSTANCE);
        registry.register(RegisteredType141.class, RegisteredType141Handler.INSTANCE);
        registry.register(RegisteredType142.class, SingleSchemaHolder.INSTANCE);
        registry.register(RegisteredType143.class, RegisteredType143Handler.INSTANCE);
        registry.register(RegisteredType144.class, RegisteredType144Handler.INSTANCE);
        registry.register(RegisteredType145.class, RegisteredType145Handler.INSTANCE);
        registry.register(RegisteredType146.class, RegisteredType146Handler.INSTANCE);
        registry.register(RegisteredType147.class, RegisteredType147Handler.INSTANCE);
        registry.register(RegisteredType148.class, RegisteredType148Handler.INSTANCE);
        registry.register(RegisteredType149.class, RegisteredType149Handler.INSTANCE);
        registry.register(ActionScope.class, ActionScopeHandler.INSTANCE);
        // IntentFactory3 is an ordinary key in this table. Nothing in this method links it to the
        // IntentFactory.Registry that receives the pairs.
        registry.register(IntentFactory3.class, IntentFactory3Handler.INSTANCE);
        registry.register(RegisteredType152.class, RegisteredType152Handler.INSTANCE);
        registry.register(RegisteredType153.class, RegisteredType153Handler.INSTANCE);
        registry.register(RegisteredType154.class, RegisteredType154Handler.INSTANCE);
        registry.register(RegisteredType155.class, TripleKeyBinding.INSTANCE);
        registry.register(RegisteredType156.class, RegisteredType156Handler.INSTANCE);
        registry.register(RegisteredType157.class, RegisteredType157Handler.INSTANCE);
        registry.register(RegisteredType158.class, FailingOrderingLong.INSTANCE);
        registry.register(RegisteredType159.class, RegisteredType159Handler.INSTANCE);
        registry.register(RegisteredType160.class, RegisteredType160Handler.INSTANCE);
        registry.register(RegisteredType161.class, RegisteredType161Handler.INSTANCE);
        registry.register(RegisteredType162.class, RegisteredType162Handler.INSTANCE);
        // The third nested key: the registry receives RegisteredGroup163.RegisteredType163.class,
        // not the enclosing group class.
        registry.register(RegisteredGroup163.RegisteredType163.class, RegisteredType163Handler.INSTANCE);
        registry.register(RegisteredType164.class, RegisteredType164Handler.INSTANCE);
        registry.register(RegisteredType165.class, RegisteredType165Handler.INSTANCE);
        registry.register(RegisteredType166.class, RegisteredType166Handler.INSTANCE);
        registry.register(RegisteredType167.class, RegisteredType167Handler.INSTANCE);
        registry.register(RegisteredType168.class, RegisteredType168Handler.INSTANCE);
        registry.register(RegisteredType169.class, RegisteredType169Handler.INSTANCE);
        registry.register(RegisteredType170.class, RegisteredType170Handler.INSTANCE);
        registry.register(RegisteredType171.class, RegisteredType171Handler.INSTANCE);
        registry.register(RegisteredType172.class, RegisteredType172Handler.INSTANCE);
        registry.register(RegisteredType173.class, RegisteredType173Handler.INSTANCE);
        registry.register(RegisteredType174.class, RegisteredType174Handler.INSTANCE);
        registry.register(RegisteredType175.class, ClassMapHandlerB.INSTANCE);
        registry.register(RegisteredType176.class, CloseableHelper.INSTANCE);
        registry.register(RegisteredType177.class, RegisteredType177Handler.INSTANCE);
        registry.register(RegisteredType178.class, RecognitionBase.INSTANCE);
        registry.register(RegisteredType179.class, RegisteredType179Handler.INSTANCE);
        // DrawableLoader goes to DualKeyBinding, another pair that cannot be inferred from either
        // name.
        registry.register(DrawableLoader.class, DualKeyBinding.INSTANCE);
        registry.register(RegisteredType181.class, PairTagRegistry.INSTANCE);
        registry.register(RegisteredType182.class, RegisteredType182Handler.INSTANCE);
        registry.register(RegisteredType183.class, RegisteredType183Handler.INSTANCE);
        registry.register(RegisteredType184.class, RegisteredType184Handler.INSTANCE);
        registry.register(RegisteredType185.class, StringDecoder.INSTANCE);
        registry.register(RegisteredType186.class, RegisteredType186Handler.INSTANCE);
        registry.register(RegisteredType187.class, ClassMapHandlerC.INSTANCE);
        registry.register(RegisteredType188.class, RegisteredType188Handler.INSTANCE);
        registry.register(RegisteredType189.class, FailingOrdering.INSTANCE);
        registry.register(RegisteredType190.class, RegisteredType190Handler.INSTANCE);
        registry.register(BaseTypeMap.class, BaseTypeMapHandler.INSTANCE);
        registry.register(RegisteredType192.class, RegisteredType192Handler.INSTANCE);
        registry.register(RegisteredType193.class, RegisteredType193Handler.INSTANCE);
        registry.register(RegisteredType194.class, ClassSetHolderB.INSTANCE);
        registry.register(RegisteredType195.class, FiveTagRegistry.INSTANCE);
        registry.register(RegisteredType196.class, RegisteredType196Handler.INSTANCE);
        registry.register(RegisteredType197.class, RegisteredType197Handler.INSTANCE);
        registry.register(GeometryUtils.class, GeometryUtilsHandler.INSTANCE);
        registry.register(RegisteredType199.class, RegisteredType199Handler.INSTANCE);
        // This is the last of the 200 pairs, and the method returns nothing, so the registry
        // passed in holds the only record of them. Calling registerAll again passes the same 200
        // pairs again; what a repeated key does depends on the registry.
        registry.register(RegisteredType200.class, RegisteredType200Handler.INSTANCE);
    }

    // Every mode casts the input to a byte array.
    @Override
    public Object apply(Object o) {
        // Switches on the mode fixed at construction, and only 2 has its own label. For primary
        // (mode 1) and lazyInstance (mode 0), control goes to the default branch.
        switch (mode) {
            case 2:
                // The cast checks the runtime type and copies nothing. The caller gets back the
                // same array it passed in, so later writes through either reference are visible
                // through both. A null argument passes the cast and is returned as null.
                return (byte[]) o;
            default:
                // Worked case: primary.apply(new byte[] {7, 8}) has mode 1, skips case 2 and
                // returns that same two-element array typed as Object, so the caller must cast
                // again to use it as byte[]. Passing a String or an Integer throws
                // ClassCastException here instead of returning.
                return (byte[]) o;
        }
    }
}
