/*
 * Builds the village world in code: the hospital, the square and the shed of the village, and the
 * farm's cottage, with their people, jobs and things. The player wakes in the hospital.
 */
package jalsarex.z.val1.village;

import jalsarex.model.GameSpace;
import jalsarex.model.chars.ActStateEn;
import jalsarex.model.chars.IntelPerson;
import jalsarex.model.chars.Person;
import jalsarex.model.chars.PoseEn;
import jalsarex.model.chars.job.jobs.JobLeave;
import jalsarex.model.chars.job.jobs.JobSleep;
import jalsarex.model.chars.job.jobs.JobTrade;
import jalsarex.model.chars.skills.SkillEn;
import jalsarex.model.chars.skills.SkillLockpick;
import jalsarex.model.items.Consumable;
import jalsarex.model.items.FoodSupply;
import jalsarex.model.items.clothes.Clothing;
import jalsarex.model.items.furniture.Bed;
import jalsarex.model.items.mech.Cage;
import jalsarex.model.items.mech.Chest;
import jalsarex.model.items.mech.Key;
import jalsarex.model.items.mech.Lamp;
import jalsarex.model.items.mech.LockKeyed;
import jalsarex.model.items.mech.SkeletonKey;
import jalsarex.model.loc.Area;
import jalsarex.model.loc.Location;
import jalsarex.model.talk.Answer;
import jalsarex.model.talk.QuAndAn;

/**
 * The village.
 */
public final class Village
{
    /** Bitting of the player's key and of both locks. */
    private static final int BITTING = 4711;

    /**
     * The class only holds static code, so it cannot be instantiated; create is its entry point.
     */
    private Village()
    {
    }

    /**
     * Build the world, with the opening queued.
     *
     * @return game space
     */
    public static GameSpace create()
    {
        // Every object is built on the same GameSpace passed to its constructor, and the locations
        // are grouped into two areas. The village area holds hospital, square and shed; the farm
        // area holds the cottage.
        GameSpace space = new GameSpace();
        Area village = new Area( space );
        village.setId( "val1.village" );
        Area farm = new Area( space );
        farm.setId( "val1.farm" );

        // The lit flag goes to setLightSource. The hospital and square are lit, while the shed and
        // cottage are not, so GameSpaceTest finds the shed dark until the player switches on a
        // lamp.
        Location hospital = location( space, village, "val1.village.hospital", "hospital", true,
            "A cramped room of white beds, smelling of soap and herbs." );
        Location square = location( space, village, "val1.village.square", "square", true,
            "The village square, worn cobbles around a well, with a trader's stall in the sun." );
        Location shed = location( space, village, "val1.village.shed", "shed", false,
            "A windowless shed of old planks, full of tools." );
        Location cottage = location( space, farm, "val1.farm.cottage", "cottage", false,
            "A low farm cottage with shuttered windows." );
        // The square is the hub: hospital, shed and cottage each connect only to it, so a walk
        // from the hospital to the cottage passes through the square, as JobsTest.travelRoutes
        // checks.
        link( hospital, square );
        link( square, shed );
        link( square, cottage );

        // The player is registered with setPlayer, and the tests later fetch this same object
        // through getPlayer and use it as the narrator of their TextBuilder.
        IntelPerson player = new IntelPerson( space );
        player.setId( "val1.player" );
        player.setName( "traveller" );
        space.setPlayer( player );
        Bed hospitalBed = new Bed( space );
        hospitalBed.setName( "bed" );
        hospital.add( hospitalBed );
        // The player starts lying asleep under the hospital bed's cover; the action queued at the
        // end of create starts the game from this state, and the tests run that queue before
        // anything else.
        hospitalBed.getCover().add( player );
        player.setPose( PoseEn.LIE );
        player.setState( ActStateEn.ASLEEP );

        // The carried lamp is the player's only light in the dark shed; the tests switch it on
        // before they act there.
        Lamp lamp = new Lamp( space );
        lamp.setName( "lamp" );
        lamp.setLifeMins( 30 );
        lamp.setWarnMins( 10 );
        player.add( lamp );
        Key key = new Key( space );
        key.setName( "key" );
        // BITTING is also given to both locks built by lock(), so this key fits the cage lock and
        // the chest lock; LockActionsTest removes the key to make both unusable.
        key.setKeyBitting( BITTING );
        player.add( key );
        // The lock model "standard" matches the chest lock's model. LockActionsTest changes the
        // key's models to "brass", after which picking jams even at full skill.
        SkeletonKey skeleton = new SkeletonKey( space );
        skeleton.setName( "skeleton key" );
        skeleton.addLockModels( "standard" );
        player.add( skeleton );
        // EatTest traces this volume: eating leaves 500 of the 1500 and brings the stomach to
        // 1000, and a later meal takes the rest.
        Consumable bread = new Consumable( space );
        bread.setName( "bread" );
        bread.setVolCc( 1500 );
        player.add( bread );
        // Shirt and coat share the "torso" slot, and the coat's higher second argument places it
        // over the shirt. That is why removing the shirt first takes off the coat
        // (EatTest.removeShirt), and why eating bursts only the shirt.
        Clothing shirt = new Clothing( space, "torso", 1, 900 );
        shirt.setName( "shirt" );
        player.wear( shirt );
        Clothing coat = new Clothing( space, "torso", 2, 0 );
        coat.setName( "coat" );
        player.wear( coat );
        // LockActionsTest shows how this level meets the chest lock's settings: at 500 the pick
        // succeeds, at 400 it is still offered but fails, and at 399 it is not offered. Turning
        // skeleton off also removes the offer.
        SkillLockpick lockpick = new SkillLockpick();
        lockpick.setSkeleton( true );
        lockpick.setLevel( 500 );
        player.getSkills().setSkill( SkillEn.LOCKPICK, lockpick );

        // Kerry's 300 cc of milk and elf species are what EatTest.drinkMilk drinks. It ends with
        // the player's stomach at 300 and the player in elf form.
        Person kerry = person( space, hospital, "val1.village.hospital.kerry", "Kerry", true );
        kerry.getBody().setSpecies( "elf" );
        kerry.getBody().getBust().setMilkVolCc( 300 );

        // In each answer, argument $1 is written as the subject and $0 as the object, so the order
        // of arguments supplied by the caller decides who speaks to whom.
        Person bob = person( space, square, "val1.village.square.bob", "Bob", false );
        QuAndAn talk = new QuAndAn();
        talk.add( new Answer( "{subj,$1}{verb,nod}to{obj,$0}: \"Morning! Fine day for the market.\"", 1 ) );
        talk.add( new Answer( "{subj,$1}{verb,tell}{obj,$0}: \"Try an apple from the basket.\"", 1 ) );
        talk.add( new Answer( "{subj,$1}{verb,grin}at{obj,$0}: \"Come back any time.\"", 1 ) );
        bob.setQuAndAn( talk );
        // The location is given by id and the text generator by class name. JobsTest.tradeErrors
        // shows that a wrong id or a class not implementing TextGenTradeIf only prints a warning.
        JobTrade trade = new JobTrade( space );
        trade.setLocation( "val1.village.square" );
        trade.setTextGen( BobTradeText.class.getName() );
        bob.getJobs().add( trade );

        // Tom's leave job starts active and has the shed as its hideout; JobsTest shows him
        // reaching the shed and later being moved on.
        Person tom = person( space, square, "val1.village.square.tom", "Tom", false );
        JobLeave leave = new JobLeave( space );
        leave.setHideLoc( "val1.village.shed" );
        leave.setActive( true );
        tom.getJobs().add( leave );

        // The sleep job names its location and bed by id strings, so the id set on gwenBed must
        // equal the string passed to setBed.
        Person gwen = person( space, square, "val1.village.square.gwen", "Gwen", true );
        Bed gwenBed = new Bed( space );
        gwenBed.setId( "val1.farm.cottage.bed" );
        gwenBed.setName( "bed" );
        cottage.add( gwenBed );
        JobSleep sleep = new JobSleep( space );
        sleep.setLoc( "val1.farm.cottage" );
        sleep.setBed( "val1.farm.cottage.bed" );
        gwen.getJobs().add( sleep );

        // The cage starts closed. Because its lock has lockOnClose set, the "Close and lock" offer
        // exists; LockActionsTest shows that clearing the flag makes locking fail.
        Cage cage = new Cage( space );
        cage.setName( "cage" );
        cage.setOpen( false );
        square.add( cage );
        LockKeyed cageLock = lock( space, square, "cage lock" );
        cageLock.setLockOnClose( true );
        cage.setLock( cageLock );

        // The basket holds three apples of 150 cc each. EatTest eats all three, after which "Eat
        // basket" is no longer offered.
        FoodSupply basket = new FoodSupply( space );
        basket.setName( "basket" );
        Consumable apple = new Consumable( space );
        apple.setName( "apple" );
        apple.setVolCc( 150 );
        basket.setFood( apple );
        basket.setCount( 3 );
        square.add( basket );

        // The chest lock starts locked. Its skeleton flag and "standard" model are what the
        // skeleton key and the lockpick skill are checked against, with difficulty 500 and
        // leniency 100.
        Chest chest = new Chest( space );
        chest.setName( "chest" );
        chest.setOpen( false );
        shed.add( chest );
        LockKeyed chestLock = lock( space, shed, "chest lock" );
        chestLock.setLocked( true );
        chestLock.setSkeleton( true );
        chestLock.setLockModel( "standard" );
        chestLock.setDifficulty( 500 );
        chestLock.setLeniency( 100 );
        chest.setLock( chestLock );

        // The cottage is not lit itself, so this lamp, switched on here, is what lights it.
        Lamp oldLamp = new Lamp( space );
        oldLamp.setName( "old lamp" );
        oldLamp.setLifeMins( 60 );
        oldLamp.turnOn();
        cottage.add( oldLamp );

        // The opening action is only queued; nothing runs until the caller calls runActionQueue,
        // which every test does first.
        space.queue( new NurseRecoverWake( player, square, false, true, true ) );
        // Both areas are warmed up at the current game time, after every person, job and item has
        // been placed.
        village.warmup( space.getDateTime().getTime() );
        farm.warmup( space.getDateTime().getTime() );
        return space;
    }

    /**
     * Sets id, name, light, description and area on a new location; the location is then reached
     * through its area and through the exits made by link.
     */
    private static Location location( GameSpace space, Area area, String id, String name, boolean lit,
        String desc )
    {
        Location loc = new Location( space );
        loc.setId( id );
        loc.setName( name );
        loc.setLightSource( lit );
        loc.setDesc( desc );
        loc.setArea( area );
        return loc;
    }

    /**
     * Exits are added in both directions so that each pair can be walked either way; a single
     * addExit, as JobsTest uses, gives a one-way route.
     */
    private static void link( Location one, Location two )
    {
        one.addExit( two );
        two.addExit( one );
    }

    /**
     * Each person is added straight into the given location, so their starting place is fixed
     * here.
     */
    private static Person person( GameSpace space, Location loc, String id, String name, boolean female )
    {
        Person person = new Person( space );
        person.setId( id );
        person.setName( name );
        person.setFemale( female );
        loc.add( person );
        return person;
    }

    /**
     * Every lock gets the shared BITTING and is also added to the location as its own item. That
     * is why it is offered by name, as in "Close and lock cage lock".
     */
    private static LockKeyed lock( GameSpace space, Location loc, String name )
    {
        LockKeyed lock = new LockKeyed( space );
        lock.setName( name );
        lock.setBitting( BITTING );
        loc.add( lock );
        return lock;
    }
}
