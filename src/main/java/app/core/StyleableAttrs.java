/*
 * Holds lookup data only: 341 int constants named styleIndex001 to styleIndex341, each a position
 * from 0 to 66, and 135 int arrays named attrIdSet001 to attrIdSet135, each a strictly ascending
 * list of attribute ids. A reader gets one id by indexing an array with a position, so a position
 * can only be used with an array longer than it. Nothing here says which constant goes with which
 * array, and the same id often sits at different positions in different arrays. No methods are
 * declared; the only runtime work is the static initialization that builds the arrays.
 */
package app.core;

/** Styleable attribute id sets and the indices of attributes within them. */
public final class StyleableAttrs {
	/**
	 * Every styleIndex field is a compile-time constant, because it is static, final and set from
	 * an int literal. Java copies such values into the classes that read them, so a changed number
	 * here takes effect elsewhere only once those classes are recompiled, and reading one of these
	 * fields does not start initialization of this class. The values run from 0 to 66, and each
	 * only makes sense as a position inside whichever array it is used with.
	 */
	public final static int styleIndex001=8;
	public final static int styleIndex002=3;
	public final static int styleIndex003=7;
	public final static int styleIndex004=0;
	/**
	 * A position of 52 needs an array with at least 53 entries. Only six arrays here are that
	 * long: attrIdSet018, attrIdSet035, attrIdSet036, attrIdSet038, attrIdSet063 and attrIdSet125.
	 * With attrIdSet001, which has 29 entries, this position would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int styleIndex005=52;
	/**
	 * styleIndex006 repeats the value 3 already held by styleIndex002. Equal values do not mean
	 * the same attribute, since one position usually holds different ids in different arrays:
	 * position 3 is 2130968874 in attrIdSet001 but 2130969105 in attrIdSet005.
	 */
	public final static int styleIndex006=3;
	/**
	 * A value of 0 picks the first entry, which exists in every array here except the empty
	 * attrIdSet004. For attrIdSet001 that entry is 2130968656; for attrIdSet035 it is 16842948.
	 */
	public final static int styleIndex007=0;
	public final static int styleIndex008=9;
	public final static int styleIndex009=4;
	public final static int styleIndex010=8;
	public final static int styleIndex011=1;
	public final static int styleIndex012=53;
	public final static int styleIndex013=1;
	public final static int styleIndex014=9;
	public final static int styleIndex015=2;
	/**
	 * The values 52, 53, 54, 55 and 56 belong to styleIndex005, 012, 016, 023 and 030, so they
	 * climb by one while the name numbers jump by four to seven. Name order and value order are
	 * unrelated, so a neighbouring name gives no hint of the next value.
	 */
	public final static int styleIndex016=54;
	public final static int styleIndex017=0;
	public final static int styleIndex018=2;
	public final static int styleIndex019=0;
	public final static int styleIndex020=0;
	public final static int styleIndex021=10;
	public final static int styleIndex022=3;
	public final static int styleIndex023=55;
	public final static int styleIndex024=0;
	/**
	 * Small values such as 1 fit most arrays, but not the one-entry arrays such as attrIdSet002,
	 * attrIdSet003 or attrIdSet024, whose only valid position is 0, and not the empty
	 * attrIdSet004.
	 */
	public final static int styleIndex025=1;
	public final static int styleIndex026=1;
	public final static int styleIndex027=1;
	public final static int styleIndex028=11;
	public final static int styleIndex029=4;
	public final static int styleIndex030=56;
	public final static int styleIndex031=1;
	public final static int styleIndex032=2;
	public final static int styleIndex033=0;
	public final static int styleIndex034=2;
	public final static int styleIndex035=2;
	public final static int styleIndex036=12;
	public final static int styleIndex037=5;
	/**
	 * No constant in this class holds 57 or 58, so the climb that reached 56 at styleIndex030
	 * resumes here at 59 and goes on one step at a time to 66 at styleIndex096.
	 */
	public final static int styleIndex038=59;
	public final static int styleIndex039=2;
	public final static int styleIndex040=3;
	public final static int styleIndex041=1;
	public final static int styleIndex042=3;
	public final static int styleIndex043=3;
	public final static int styleIndex044=13;
	public final static int styleIndex045=6;
	public final static int styleIndex046=60;
	public final static int styleIndex047=3;
	public final static int styleIndex048=4;
	public final static int styleIndex049=0;
	public final static int styleIndex050=4;
	public final static int styleIndex051=4;
	public final static int styleIndex052=14;
	public final static int styleIndex053=7;
	public final static int styleIndex054=61;
	public final static int styleIndex055=4;
	public final static int styleIndex056=5;
	public final static int styleIndex057=0;
	public final static int styleIndex058=1;
	public final static int styleIndex059=5;
	public final static int styleIndex060=5;
	public final static int styleIndex061=15;
	public final static int styleIndex062=8;
	public final static int styleIndex063=62;
	public final static int styleIndex064=5;
	public final static int styleIndex065=6;
	public final static int styleIndex066=1;
	public final static int styleIndex067=2;
	public final static int styleIndex068=6;
	public final static int styleIndex069=6;
	public final static int styleIndex070=16;
	public final static int styleIndex071=9;
	public final static int styleIndex072=63;
	public final static int styleIndex073=6;
	public final static int styleIndex074=7;
	public final static int styleIndex075=2;
	public final static int styleIndex076=7;
	public final static int styleIndex077=7;
	public final static int styleIndex078=17;
	public final static int styleIndex079=10;
	public final static int styleIndex080=64;
	public final static int styleIndex081=7;
	public final static int styleIndex082=8;
	public final static int styleIndex083=0;
	public final static int styleIndex084=11;
	public final static int styleIndex085=8;
	public final static int styleIndex086=18;
	public final static int styleIndex087=11;
	public final static int styleIndex088=65;
	public final static int styleIndex089=8;
	public final static int styleIndex090=9;
	public final static int styleIndex091=1;
	public final static int styleIndex092=12;
	public final static int styleIndex093=9;
	public final static int styleIndex094=19;
	public final static int styleIndex095=12;
	/**
	 * 66 is the largest value among these constants and needs an array of at least 67 entries.
	 * attrIdSet018 qualifies, and at position 66 it holds 2130968973; in any array shorter than 67
	 * entries this position would throw ArrayIndexOutOfBoundsException.
	 */
	public final static int styleIndex096=66;
	public final static int styleIndex097=9;
	public final static int styleIndex098=10;
	public final static int styleIndex099=2;
	public final static int styleIndex100=10;
	public final static int styleIndex101=20;
	public final static int styleIndex102=13;
	public final static int styleIndex103=10;
	public final static int styleIndex104=11;
	public final static int styleIndex105=3;
	public final static int styleIndex106=0;
	public final static int styleIndex107=11;
	/**
	 * 21 fits arrays with 22 or more entries. attrIdSet017, attrIdSet023 and attrIdSet111 have
	 * exactly 22, so 21 is their last slot; in attrIdSet017 it holds 2130969750.
	 */
	public final static int styleIndex108=21;
	public final static int styleIndex109=14;
	public final static int styleIndex110=0;
	public final static int styleIndex111=11;
	public final static int styleIndex112=12;
	public final static int styleIndex113=4;
	public final static int styleIndex114=1;
	public final static int styleIndex115=12;
	public final static int styleIndex116=15;
	public final static int styleIndex117=1;
	public final static int styleIndex118=13;
	public final static int styleIndex119=5;
	public final static int styleIndex120=2;
	public final static int styleIndex121=13;
	public final static int styleIndex122=16;
	public final static int styleIndex123=2;
	public final static int styleIndex124=1;
	public final static int styleIndex125=14;
	public final static int styleIndex126=6;
	public final static int styleIndex127=0;
	public final static int styleIndex128=17;
	public final static int styleIndex129=2;
	public final static int styleIndex130=15;
	public final static int styleIndex131=7;
	public final static int styleIndex132=1;
	public final static int styleIndex133=18;
	public final static int styleIndex134=3;
	public final static int styleIndex135=16;
	public final static int styleIndex136=8;
	public final static int styleIndex137=0;
	public final static int styleIndex138=2;
	public final static int styleIndex139=19;
	public final static int styleIndex140=0;
	public final static int styleIndex141=4;
	public final static int styleIndex142=17;
	public final static int styleIndex143=9;
	public final static int styleIndex144=1;
	public final static int styleIndex145=3;
	public final static int styleIndex146=20;
	public final static int styleIndex147=1;
	public final static int styleIndex148=5;
	public final static int styleIndex149=18;
	public final static int styleIndex150=10;
	public final static int styleIndex151=4;
	public final static int styleIndex152=21;
	public final static int styleIndex153=2;
	public final static int styleIndex154=6;
	public final static int styleIndex155=19;
	public final static int styleIndex156=11;
	public final static int styleIndex157=0;
	public final static int styleIndex158=5;
	public final static int styleIndex159=22;
	public final static int styleIndex160=3;
	public final static int styleIndex161=7;
	public final static int styleIndex162=20;
	public final static int styleIndex163=12;
	public final static int styleIndex164=1;
	public final static int styleIndex165=6;
	public final static int styleIndex166=23;
	public final static int styleIndex167=4;
	public final static int styleIndex168=8;
	public final static int styleIndex169=21;
	public final static int styleIndex170=13;
	public final static int styleIndex171=7;
	public final static int styleIndex172=24;
	public final static int styleIndex173=5;
	public final static int styleIndex174=22;
	public final static int styleIndex175=14;
	public final static int styleIndex176=0;
	public final static int styleIndex177=0;
	public final static int styleIndex178=25;
	public final static int styleIndex179=6;
	public final static int styleIndex180=23;
	public final static int styleIndex181=0;
	public final static int styleIndex182=15;
	public final static int styleIndex183=1;
	public final static int styleIndex184=26;
	public final static int styleIndex185=7;
	public final static int styleIndex186=0;
	public final static int styleIndex187=24;
	public final static int styleIndex188=1;
	public final static int styleIndex189=16;
	public final static int styleIndex190=2;
	public final static int styleIndex191=27;
	public final static int styleIndex192=1;
	public final static int styleIndex193=25;
	public final static int styleIndex194=19;
	/**
	 * 28 is the last valid position of attrIdSet001, which has 29 entries; the id there is
	 * 2130969794.
	 */
	public final static int styleIndex195=28;
	public final static int styleIndex196=26;
	public final static int styleIndex197=20;
	public final static int styleIndex198=0;
	public final static int styleIndex199=29;
	public final static int styleIndex200=0;
	public final static int styleIndex201=27;
	public final static int styleIndex202=0;
	public final static int styleIndex203=1;
	/**
	 * 30 lies one past the end of attrIdSet127, whose 30 entries take positions 0 to 29. It fits
	 * longer arrays such as attrIdSet096 (35 entries) or attrIdSet026 (42 entries).
	 */
	public final static int styleIndex204=30;
	public final static int styleIndex205=1;
	public final static int styleIndex206=28;
	public final static int styleIndex207=0;
	public final static int styleIndex208=2;
	public final static int styleIndex209=0;
	public final static int styleIndex210=31;
	public final static int styleIndex211=2;
	public final static int styleIndex212=29;
	public final static int styleIndex213=0;
	public final static int styleIndex214=1;
	public final static int styleIndex215=0;
	public final static int styleIndex216=32;
	public final static int styleIndex217=3;
	public final static int styleIndex218=30;
	public final static int styleIndex219=1;
	public final static int styleIndex220=2;
	public final static int styleIndex221=33;
	public final static int styleIndex222=4;
	public final static int styleIndex223=31;
	public final static int styleIndex224=0;
	public final static int styleIndex225=0;
	public final static int styleIndex226=34;
	public final static int styleIndex227=5;
	public final static int styleIndex228=32;
	public final static int styleIndex229=1;
	public final static int styleIndex230=1;
	public final static int styleIndex231=1;
	public final static int styleIndex232=35;
	public final static int styleIndex233=6;
	public final static int styleIndex234=33;
	public final static int styleIndex235=2;
	public final static int styleIndex236=2;
	public final static int styleIndex237=2;
	public final static int styleIndex238=0;
	public final static int styleIndex239=36;
	public final static int styleIndex240=0;
	public final static int styleIndex241=7;
	public final static int styleIndex242=34;
	public final static int styleIndex243=0;
	public final static int styleIndex244=3;
	public final static int styleIndex245=3;
	public final static int styleIndex246=3;
	public final static int styleIndex247=1;
	public final static int styleIndex248=37;
	public final static int styleIndex249=1;
	public final static int styleIndex250=8;
	public final static int styleIndex251=35;
	public final static int styleIndex252=1;
	public final static int styleIndex253=4;
	public final static int styleIndex254=4;
	public final static int styleIndex255=4;
	public final static int styleIndex256=2;
	public final static int styleIndex257=38;
	public final static int styleIndex258=2;
	public final static int styleIndex259=9;
	public final static int styleIndex260=36;
	public final static int styleIndex261=2;
	public final static int styleIndex262=6;
	public final static int styleIndex263=5;
	public final static int styleIndex264=3;
	public final static int styleIndex265=39;
	public final static int styleIndex266=3;
	public final static int styleIndex267=10;
	public final static int styleIndex268=37;
	public final static int styleIndex269=7;
	public final static int styleIndex270=6;
	public final static int styleIndex271=4;
	public final static int styleIndex272=40;
	public final static int styleIndex273=4;
	public final static int styleIndex274=11;
	public final static int styleIndex275=39;
	public final static int styleIndex276=8;
	public final static int styleIndex277=7;
	public final static int styleIndex278=5;
	public final static int styleIndex279=41;
	public final static int styleIndex280=5;
	public final static int styleIndex281=12;
	public final static int styleIndex282=40;
	public final static int styleIndex283=9;
	public final static int styleIndex284=8;
	public final static int styleIndex285=6;
	public final static int styleIndex286=42;
	public final static int styleIndex287=6;
	public final static int styleIndex288=13;
	public final static int styleIndex289=41;
	public final static int styleIndex290=9;
	public final static int styleIndex291=7;
	public final static int styleIndex292=43;
	public final static int styleIndex293=7;
	public final static int styleIndex294=14;
	public final static int styleIndex295=0;
	public final static int styleIndex296=8;
	/**
	 * The values 44 to 51 belong to styleIndex297, 302, 308, 315, 322, 329, 336 and 341. Every one
	 * of them exceeds the length of all arrays here except the six longest (attrIdSet018, 035,
	 * 036, 038, 063 and 125), because the next longest, attrIdSet026, has 42 entries and stops at
	 * position 41.
	 */
	public final static int styleIndex297=44;
	public final static int styleIndex298=15;
	public final static int styleIndex299=0;
	public final static int styleIndex300=1;
	public final static int styleIndex301=9;
	public final static int styleIndex302=45;
	public final static int styleIndex303=16;
	public final static int styleIndex304=1;
	public final static int styleIndex305=2;
	public final static int styleIndex306=0;
	public final static int styleIndex307=10;
	public final static int styleIndex308=46;
	public final static int styleIndex309=0;
	public final static int styleIndex310=17;
	public final static int styleIndex311=2;
	public final static int styleIndex312=3;
	public final static int styleIndex313=2;
	public final static int styleIndex314=12;
	public final static int styleIndex315=47;
	public final static int styleIndex316=1;
	public final static int styleIndex317=18;
	public final static int styleIndex318=3;
	public final static int styleIndex319=4;
	public final static int styleIndex320=3;
	public final static int styleIndex321=14;
	public final static int styleIndex322=48;
	public final static int styleIndex323=2;
	public final static int styleIndex324=19;
	public final static int styleIndex325=4;
	public final static int styleIndex326=5;
	public final static int styleIndex327=0;
	public final static int styleIndex328=4;
	public final static int styleIndex329=49;
	public final static int styleIndex330=20;
	public final static int styleIndex331=5;
	public final static int styleIndex332=6;
	public final static int styleIndex333=1;
	public final static int styleIndex334=5;
	public final static int styleIndex335=0;
	public final static int styleIndex336=50;
	public final static int styleIndex337=6;
	public final static int styleIndex338=7;
	public final static int styleIndex339=2;
	public final static int styleIndex340=6;
	public final static int styleIndex341=51;
	/**
	 * Each attrIdSet array lists its ids in strictly ascending order, so arrays that mix the two
	 * sizes of id seen here, around 16.8 million and around 2.13 billion, always put the smaller
	 * ones first. Inserting or removing an id moves every later entry by one slot, so any position
	 * constant used with that array has to move with it. All ids stay below Integer.MAX_VALUE,
	 * 2147483647, so they fit an int without wrapping. This array has 29 entries at positions 0 to
	 * 28; position 9, for example, holds 2130968918.
	 */
	public final static int[] attrIdSet001=new int[]{2130968656, 2130968663, 2130968664, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878,
			2130968879, 2130968918, 2130968948, 2130968949, 2130968982, 2130969105, 2130969112, 2130969120,
			2130969121, 2130969125, 2130969146, 2130969169, 2130969299, 2130969425, 2130969487, 2130969505,
			2130969506, 2130969640, 2130969644, 2130969781, 2130969794};
	/**
	 * A one-entry array accepts only position 0. Its id, 16842931, is also the first entry of
	 * attrIdSet040, attrIdSet065 and attrIdSet096, but each of those is a separate array object.
	 */
	public final static int[] attrIdSet002=new int[]{16842931};
	public final static int[] attrIdSet003=new int[]{16843071};
	/**
	 * new int[0] makes a non-null array of length 0: a loop over it runs zero times, and reading
	 * any position, even 0, throws ArrayIndexOutOfBoundsException.
	 */
	public final static int[] attrIdSet004=new int[0];
	/**
	 * Shares ids with attrIdSet001 but at other positions: 2130969105 is at position 3 here and 13
	 * there, and 2130969794 is at 5 here and 28 there. This is why a position belongs to one array
	 * and cannot be reused for another that holds the same attribute.
	 */
	public final static int[] attrIdSet005=new int[]{2130968656, 2130968663, 2130968811, 2130969105, 2130969644, 2130969794};
	public final static int[] attrIdSet006=new int[]{2130969010, 2130969152};
	/**
	 * Only position 0 holds an id of the smaller size; positions 1 to 7 hold the larger ones, as
	 * the ascending order requires.
	 */
	public final static int[] attrIdSet007=new int[]{16842994, 2130968720, 2130968721, 2130969287, 2130969288, 2130969420, 2130969577, 2130969591};
	/**
	 * attrIdSet008 and attrIdSet116 hold the same six ids in the same order. They are still two
	 * array objects, so == between them is false while java.util.Arrays.equals is true, and a
	 * position that is right for one is right for the other only while their contents stay
	 * identical.
	 */
	public final static int[] attrIdSet008=new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * 16843161 sits at position 1 here, while attrIdSet010 and attrIdSet117 hold it at position 0,
	 * so reaching the same attribute needs a different position per array.
	 */
	public final static int[] attrIdSet009=new int[]{16842960, 16843161};
	public final static int[] attrIdSet010=new int[]{16843161, 16843849, 16843850, 16843851};
	public final static int[] attrIdSet011=new int[]{16842964, 16843919, 16844096, 2130968982, 2130969011, 2130969277, 2130969278, 2130969630};
	public final static int[] attrIdSet012=new int[]{2130969624, 2130969625, 2130969627, 2130969628};
	public final static int[] attrIdSet013=new int[]{2130969273, 2130969274, 2130969275};
	public final static int[] attrIdSet014=new int[]{16843033, 2130969614, 2130969779, 2130969780};
	public final static int[] attrIdSet015=new int[]{16843074, 2130969774, 2130969775, 2130969776};
	public final static int[] attrIdSet016=new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	public final static int[] attrIdSet017=new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968961, 2130968962,
			2130968963, 2130968964, 2130968966, 2130968967, 2130968968, 2130968969, 2130968986, 2130969042,
			2130969075, 2130969084, 2130969197, 2130969280, 2130969695, 2130969750};
	/**
	 * The longest array here, with 127 entries at positions 0 to 126. Its first two ids are of the
	 * smaller size and the other 125 of the larger. A position of 52 lands on 2130968826.
	 */
	public final static int[] attrIdSet018=new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
			2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
			2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
			2130968610, 2130968611, 2130968616, 2130968621, 2130968622, 2130968623, 2130968624, 2130968646,
			2130968694, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968723, 2130968724,
			2130968758, 2130968768, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830,
			2130968831, 2130968848, 2130968850, 2130968861, 2130968889, 2130968939, 2130968944, 2130968945,
			2130968951, 2130968956, 2130968973, 2130968974, 2130968978, 2130968979, 2130968981, 2130969120,
			2130969139, 2130969283, 2130969284, 2130969285, 2130969286, 2130969289, 2130969290, 2130969291,
			2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969454, 2130969455,
			2130969456, 2130969486, 2130969488, 2130969513, 2130969515, 2130969516, 2130969517, 2130969550,
			2130969555, 2130969557, 2130969558, 2130969602, 2130969603, 2130969658, 2130969718, 2130969720,
			2130969721, 2130969722, 2130969724, 2130969725, 2130969726, 2130969727, 2130969738, 2130969739,
			2130969796, 2130969797, 2130969799, 2130969800, 2130969848, 2130969863, 2130969864, 2130969865,
			2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969872};
	public final static int[] attrIdSet019=new int[]{2130968657, 2130968667, 2130968668, 2130968670, 2130968671, 2130968672, 2130969122, 2130969123,
			2130969368, 2130969433, 2130969846, 2130969847};
	public final static int[] attrIdSet020=new int[]{16843065, 2130969110, 2130969147, 2130969381, 2130969569, 2130969571, 2130969809, 2130969812,
			2130969814};
	public final static int[] attrIdSet021=new int[]{2130968665, 2130968982, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969113,
			2130969424, 2130969447, 2130969449, 2130969450};
	public final static int[] attrIdSet022=new int[]{16843072, 2130969163};
	/**
	 * The seven ids at positions 13 to 19 here are exactly attrIdSet057 in the same order, so
	 * position p there matches position p + 13 here; for example 2130969447 is at 3 there and 16
	 * here. Positions 20 and 21 then hold 2130969562 and 2130969565.
	 */
	public final static int[] attrIdSet023=new int[]{16843039, 16843040, 16843840, 2130968665, 2130968681, 2130968682, 2130968683, 2130968684,
			2130968685, 2130968687, 2130968688, 2130968689, 2130969098, 2130969324, 2130969325, 2130969326,
			2130969447, 2130969449, 2130969450, 2130969453, 2130969562, 2130969565};
	public final static int[] attrIdSet024=new int[]{2130968628};
	/**
	 * Its first id, 16843071, is the only entry of attrIdSet003, and its second, 16843072, is the
	 * first entry of attrIdSet022. It has 13 entries, positions 0 to 12.
	 */
	public final static int[] attrIdSet025=new int[]{16843071, 16843072, 2130968734, 2130968735, 2130968736, 2130968738, 2130968739, 2130968740,
			2130968880, 2130968881, 2130968883, 2130968884, 2130968886};
	public final static int[] attrIdSet026=new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968761, 2130968762,
			2130968766, 2130968767, 2130968769, 2130968770, 2130968771, 2130968773, 2130968774, 2130968775,
			2130968776, 2130968777, 2130968778, 2130968779, 2130968784, 2130968785, 2130968786, 2130968788,
			2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968998,
			2130969111, 2130969126, 2130969131, 2130969531, 2130969562, 2130969565, 2130969573, 2130969740,
			2130969755};
	/**
	 * Shares 2130969559 and 2130969594 with attrIdSet072, at positions 4 and 6 here but 1 and 2
	 * there.
	 */
	public final static int[] attrIdSet027=new int[]{2130968760, 2130968780, 2130968781, 2130968782, 2130969559, 2130969592, 2130969594};
	public final static int[] attrIdSet028=new int[]{2130969148, 2130969150, 2130969151};
	public final static int[] attrIdSet029=new int[]{2130968800, 2130968803};
	public final static int[] attrIdSet030=new int[]{2130968801, 2130969356, 2130969560};
	public final static int[] attrIdSet031=new int[]{2130968815, 2130968816, 2130968817, 2130968887, 2130969013, 2130969014, 2130969015, 2130969016,
			2130969017, 2130969018, 2130969019, 2130969020, 2130969027, 2130969086, 2130969371, 2130969540,
			2130969542, 2130969631, 2130969781, 2130969783, 2130969784, 2130969791, 2130969795};
	public final static int[] attrIdSet032=new int[]{2130969211, 2130969212};
	public final static int[] attrIdSet033=new int[]{16843173, 16843551, 16844359, 2130968629, 2130969193};
	public final static int[] attrIdSet034=new int[]{16843015, 2130968718, 2130968725, 2130968726};
	/**
	 * attrIdSet035, attrIdSet036 and attrIdSet038 hold long runs of the same ids but not in
	 * identical positions. attrIdSet038 adds 16843189 and 16843190 after position 12, so 16843551,
	 * at position 13 here, sits at 15 there, and positions cannot be carried between these arrays
	 * even where they look alike.
	 */
	public final static int[] attrIdSet035=new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635,
			2130968676, 2130968677, 2130968678, 2130968753, 2130968869, 2130968870, 2130968960, 2130969055,
			2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
			2130969064, 2130969065, 2130969066, 2130969067, 2130969069, 2130969070, 2130969071, 2130969072,
			2130969073, 2130969101, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
			2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
			2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
			2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
			2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
			2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258,
			2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
			2130969268, 2130969271, 2130969276, 2130969414, 2130969415, 2130969462, 2130969470, 2130969479,
			2130969507, 2130969508, 2130969509, 2130969817, 2130969819, 2130969821, 2130969853};
	/**
	 * Unlike attrIdSet035 and attrIdSet038, this array holds none of 16843551 to 16843560, but it
	 * does hold 16842965 to 16842969, which those two lack, so every later shared id sits at a
	 * different position here.
	 */
	public final static int[] attrIdSet036=new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968676, 2130968677, 2130968678,
			2130968753, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968866, 2130968869,
			2130968870, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061,
			2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969069, 2130969070,
			2130969071, 2130969072, 2130969073, 2130969101, 2130969205, 2130969213, 2130969214, 2130969215,
			2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
			2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
			2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
			2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
			2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
			2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
			2130969265, 2130969266, 2130969267, 2130969268, 2130969271, 2130969272, 2130969276};
	public final static int[] attrIdSet037=new int[]{2130968872, 2130969475};
	public final static int[] attrIdSet038=new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968634, 2130968635, 2130968676, 2130968677, 2130968678, 2130968753, 2130968865, 2130968869,
			2130968870, 2130968937, 2130968960, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
			2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
			2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969101, 2130969213, 2130969214,
			2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
			2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
			2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239,
			2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247,
			2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969255, 2130969256,
			2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
			2130969266, 2130969267, 2130969268, 2130969271, 2130969276, 2130969414, 2130969415, 2130969462,
			2130969470, 2130969479, 2130969509, 2130969819, 2130969821};
	public final static int[] attrIdSet039=new int[]{2130969192, 2130969629};
	public final static int[] attrIdSet040=new int[]{16842931, 2130969208, 2130969209, 2130969210, 2130969259, 2130969269, 2130969270};
	public final static int[] attrIdSet041=new int[]{2130968644, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968919,
			2130968920, 2130968921, 2130969377};
	public final static int[] attrIdSet042=new int[]{2130968642, 2130968643, 2130968673, 2130968823, 2130968965, 2130969097, 2130969601, 2130969762};
	/**
	 * One entry, 2130968982, an id that also turns up in longer arrays, among them attrIdSet001 at
	 * position 12 and attrIdSet044 at position 1.
	 */
	public final static int[] attrIdSet043=new int[]{2130968982};
	public final static int[] attrIdSet044=new int[]{2130968814, 2130968982, 2130969021, 2130969111, 2130969573, 2130969587};
	public final static int[] attrIdSet045=new int[]{2130968679, 2130968680};
	public final static int[] attrIdSet046=new int[]{16842766, 2130968665, 2130968666, 2130968693, 2130968982, 2130968998, 2130969033, 2130969034,
			2130969111, 2130969124, 2130969370, 2130969503, 2130969531, 2130969562, 2130969565, 2130969573,
			2130969839};
	/**
	 * This is the first entry of attrIdSet045 alone, so position 0 means the same id in both,
	 * while position 1 exists only in attrIdSet045.
	 */
	public final static int[] attrIdSet047=new int[]{2130968679};
	public final static int[] attrIdSet048=new int[]{2130969180, 2130969281};
	public final static int[] attrIdSet049=new int[]{2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082};
	public final static int[] attrIdSet050=new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969074, 2130969083, 2130969084, 2130969085,
			2130969826};
	public final static int[] attrIdSet051=new int[]{16843017, 16843264, 2130969087};
	public final static int[] attrIdSet052=new int[]{16842755, 16842960, 16842961};
	/**
	 * attrIdSet053 is attrIdSet052 without 16842960, so 16842961 moves from position 2 there to
	 * position 1 here.
	 */
	public final static int[] attrIdSet053=new int[]{16842755, 16842961};
	public final static int[] attrIdSet054=new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051};
	public final static int[] attrIdSet055=new int[]{16843173, 16844052};
	public final static int[] attrIdSet056=new int[]{2130968631, 2130968690, 2130968711, 2130968888, 2130968909, 2130969140, 2130969141, 2130969142,
			2130969143, 2130969445, 2130969533, 2130969534, 2130969536, 2130969855};
	public final static int[] attrIdSet057=new int[]{2130969324, 2130969325, 2130969326, 2130969447, 2130969449, 2130969450, 2130969453};
	/**
	 * Unlike attrIdSet059 and attrIdSet061, this array keeps 16843552 and 16843553 and also holds
	 * 2130969817, for 19 entries in all.
	 */
	public final static int[] attrIdSet058=new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968911, 2130969094, 2130969414, 2130969416, 2130969817, 2130969819,
			2130969821};
	/**
	 * attrIdSet059 and attrIdSet061 share their first 16 ids in the same order and then part: from
	 * position 16 this one runs 2130969857 to 2130969861, while attrIdSet061 starts one lower at
	 * 2130969856 and ends at 2130969860. Both have 21 entries, yet each of positions 16 to 20
	 * holds a different id in the two.
	 */
	public final static int[] attrIdSet059=new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968911, 2130969094, 2130969414, 2130969416, 2130969819, 2130969821, 2130969857,
			2130969858, 2130969859, 2130969860, 2130969861};
	public final static int[] attrIdSet060=new int[]{2130968911, 2130968960, 2130969094, 2130969190, 2130969416, 2130969462, 2130969464, 2130969465,
			2130969466, 2130969467, 2130969595, 2130969819};
	public final static int[] attrIdSet061=new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968911, 2130969094, 2130969414, 2130969416, 2130969819, 2130969821, 2130969856,
			2130969857, 2130969858, 2130969859, 2130969860};
	public final static int[] attrIdSet062=new int[]{2130969094, 2130969416, 2130969417, 2130969418, 2130969435, 2130969437, 2130969438, 2130969823,
			2130969824, 2130969825, 2130969850, 2130969851, 2130969852};
	public final static int[] attrIdSet063=new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968676, 2130968677, 2130968678, 2130968753, 2130968869, 2130968870, 2130969101, 2130969213,
			2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221,
			2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
			2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
			2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
			2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
			2130969255, 2130969256, 2130969257, 2130969258, 2130969260, 2130969261, 2130969262, 2130969263,
			2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969271, 2130969276, 2130969369,
			2130969373, 2130969380, 2130969384};
	public final static int[] attrIdSet064=new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968949, 2130968954, 2130969374, 2130969572};
	public final static int[] attrIdSet065=new int[]{16842931, 16842996, 16842997, 16843137};
	public final static int[] attrIdSet066=new int[]{2130969145, 2130969149};
	public final static int[] attrIdSet067=new int[]{16843436, 16843437};
	public final static int[] attrIdSet068=new int[]{2130968658, 2130968659, 2130968660, 2130968661};
	public final static int[] attrIdSet069=new int[]{2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333};
	public final static int[] attrIdSet070=new int[]{16843296, 2130969589, 2130969590};
	public final static int[] attrIdSet071=new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968665, 2130968666, 2130968897,
			2130968982, 2130969125, 2130969127, 2130969128, 2130969129, 2130969132, 2130969133, 2130969531,
			2130969562, 2130969565, 2130969632, 2130969633};
	public final static int[] attrIdSet072=new int[]{2130968759, 2130969559, 2130969594};
	public final static int[] attrIdSet073=new int[]{16843277, 2130968924, 2130968925, 2130968926, 2130968927, 2130969431, 2130969514, 2130969873,
			2130969874, 2130969875};
	public final static int[] attrIdSet074=new int[]{16843191, 16843192, 16843193, 16843194, 2130969161, 2130969173, 2130969174, 2130969181,
			2130969182, 2130969186};
	public final static int[] attrIdSet075=new int[]{16843237, 2130968737, 2130968761, 2130968763, 2130968764, 2130968765, 2130968766, 2130969531,
			2130969562, 2130969565, 2130969626, 2130969632, 2130969633};
	/**
	 * attrIdSet076 is attrIdSet078 with 2130968752 put at position 1, so 2130969840 is at position
	 * 2 here, at 1 in attrIdSet078 and at 0 in attrIdSet120.
	 */
	public final static int[] attrIdSet076=new int[]{2130968725, 2130968752, 2130969840};
	public final static int[] attrIdSet077=new int[]{2130968950, 2130968952, 2130968953, 2130968955, 2130969198};
	public final static int[] attrIdSet078=new int[]{2130968725, 2130969840};
	/**
	 * The pair 2130969562, 2130969565 recurs side by side in several longer arrays, for example at
	 * positions 20 and 21 of attrIdSet023 and 28 and 29 of attrIdSet096; here it sits at 0 and 1.
	 */
	public final static int[] attrIdSet079=new int[]{2130969562, 2130969565};
	/**
	 * attrIdSet080 and attrIdSet081 differ only in the id at position 0; positions 1 and 2 hold
	 * 16844159 and 2130969280 in both.
	 */
	public final static int[] attrIdSet080=new int[]{16843958, 16844159, 2130969280};
	public final static int[] attrIdSet081=new int[]{16842804, 16844159, 2130969280};
	public final static int[] attrIdSet082=new int[]{2130968802, 2130969191};
	public final static int[] attrIdSet083=new int[]{2130969300, 2130969302, 2130969424, 2130969641, 2130969782};
	public final static int[] attrIdSet084=new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	public final static int[] attrIdSet085=new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968630, 2130968873,
			2130969132, 2130969133, 2130969434, 2130969570, 2130969802};
	public final static int[] attrIdSet086=new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969502, 2130969634};
	public final static int[] attrIdSet087=new int[]{2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390};
	public final static int[] attrIdSet088=new int[]{2130968634, 2130968635, 2130968960, 2130969413, 2130969415, 2130969462, 2130969507, 2130969508,
			2130969509, 2130969819};
	public final static int[] attrIdSet089=new int[]{2130969436, 2130969439};
	public final static int[] attrIdSet090=new int[]{2130968639, 2130968910, 2130969205, 2130969391, 2130969414, 2130969574};
	public final static int[] attrIdSet091=new int[]{2130968928, 2130969206};
	public final static int[] attrIdSet092=new int[]{2130969692, 2130969693, 2130969694};
	public final static int[] attrIdSet093=new int[]{16843093, 16843097, 16843173, 2130969323, 2130969562};
	public final static int[] attrIdSet094=new int[]{2130968665, 2130968982, 2130969159, 2130969160, 2130969165, 2130969166, 2130969170, 2130969171,
			2130969172, 2130969184, 2130969185, 2130969186, 2130969196, 2130969375};
	public final static int[] attrIdSet095=new int[]{2130969104, 2130969168, 2130969376, 2130969447, 2130969453};
	public final static int[] attrIdSet096=new int[]{16842931, 16842964, 16842973, 16843039, 2130968696, 2130968952, 2130968953, 2130968971,
			2130968982, 2130969104, 2130969160, 2130969162, 2130969164, 2130969165, 2130969166, 2130969167,
			2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179,
			2130969183, 2130969186, 2130969187, 2130969375, 2130969562, 2130969565, 2130969635, 2130969636,
			2130969637, 2130969638, 2130969803};
	public final static int[] attrIdSet097=new int[]{2130968799, 2130969690};
	public final static int[] attrIdSet098=new int[]{2130968645, 2130968957, 2130968958, 2130968959, 2130969279, 2130969365, 2130969372, 2130969419,
			2130969429, 2130969441, 2130969532, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
			2130969804, 2130969805, 2130969806};
	public final static int[] attrIdSet099=new int[]{16843126, 16843465, 2130969444};
	public final static int[] attrIdSet100=new int[]{2130969623};
	public final static int[] attrIdSet101=new int[]{16842972, 16843551, 2130969247, 2130969414, 2130969853};
	/**
	 * 2130969356 is also the entry at position 1 of attrIdSet030.
	 */
	public final static int[] attrIdSet102=new int[]{2130969356};
	public final static int[] attrIdSet103=new int[]{2130969382, 2130969845};
	public final static int[] attrIdSet104=new int[]{2130969446, 2130969452};
	public final static int[] attrIdSet105=new int[]{16842948, 16842987, 16842993, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
			2130969207, 2130969530, 2130969600, 2130969615};
	public final static int[] attrIdSet106=new int[]{2130969154};
	public final static int[] attrIdSet107=new int[]{2130968686};
	public final static int[] attrIdSet108=new int[]{16842970, 16843039, 16843296, 16843364, 2130968804, 2130968864, 2130968930, 2130969099,
			2130969134, 2130969204, 2130969510, 2130969511, 2130969548, 2130969549, 2130969639, 2130969648,
			2130969854};
	public final static int[] attrIdSet109=new int[]{2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968898, 2130968899, 2130968900,
			2130968901, 2130968902};
	public final static int[] attrIdSet110=new int[]{2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130969562,
			2130969565, 2130969632, 2130969633};
	public final static int[] attrIdSet111=new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969102, 2130969103, 2130969194, 2130969195,
			2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969771, 2130969772, 2130969773,
			2130969777, 2130969809, 2130969810, 2130969811, 2130969813};
	public final static int[] attrIdSet112=new int[]{2130969597, 2130969598, 2130969599};
	public final static int[] attrIdSet113=new int[]{16843039, 2130968613, 2130968636, 2130968662, 2130968665, 2130968666, 2130968982, 2130969366};
	public final static int[] attrIdSet114=new int[]{16842930, 16843126, 16843131, 16843362, 2130969487};
	public final static int[] attrIdSet115=new int[]{16842960, 2130968871};
	public final static int[] attrIdSet116=new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	public final static int[] attrIdSet117=new int[]{16843161};
	public final static int[] attrIdSet118=new int[]{2130968931};
	public final static int[] attrIdSet119=new int[]{16843044, 16843045, 16843074, 2130969576, 2130969608, 2130969654, 2130969655, 2130969659,
			2130969768, 2130969769, 2130969770, 2130969808, 2130969815, 2130969816};
	public final static int[] attrIdSet120=new int[]{2130969840};
	public final static int[] attrIdSet121=new int[]{16842754, 16842994, 16843087};
	public final static int[] attrIdSet122=new int[]{2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669,
			2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677,
			2130969678, 2130969679, 2130969680, 2130969681, 2130969682, 2130969683, 2130969685, 2130969687,
			2130969688, 2130969689};
	public final static int[] attrIdSet123=new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969075, 2130969084, 2130969695, 2130969750};
	public final static int[] attrIdSet124=new int[]{2130969745};
	/**
	 * 67 entries at positions 0 to 66, so 66, the largest position value in this class, is exactly
	 * its last slot and holds 2130969647; any position of 67 or more would run past the end.
	 */
	public final static int[] attrIdSet125=new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968700, 2130968701,
			2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709,
			2130968710, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968990,
			2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130969002, 2130969003, 2130969004,
			2130969005, 2130969006, 2130969007, 2130969008, 2130969012, 2130969106, 2130969107, 2130969108,
			2130969109, 2130969116, 2130969117, 2130969118, 2130969119, 2130969457, 2130969458, 2130969459,
			2130969460, 2130969461, 2130969472, 2130969473, 2130969474, 2130969499, 2130969500, 2130969501,
			2130969562, 2130969565, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969645,
			2130969646, 2130969647};
	public final static int[] attrIdSet126=new int[]{16842804, 2130968996, 2130968997};
	/**
	 * 30 entries at positions 0 to 29; position 29, the last, holds 2130969793.
	 */
	public final static int[] attrIdSet127=new int[]{16842927, 16843072, 2130968719, 2130968812, 2130968813, 2130968874, 2130968875, 2130968876,
			2130968877, 2130968878, 2130968879, 2130969299, 2130969301, 2130969367, 2130969375, 2130969422,
			2130969423, 2130969487, 2130969640, 2130969642, 2130969643, 2130969781, 2130969785, 2130969786,
			2130969787, 2130969788, 2130969789, 2130969790, 2130969792, 2130969793};
	public final static int[] attrIdSet128=new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968665};
	public final static int[] attrIdSet129=new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969817};
	public final static int[] attrIdSet130=new int[]{16842960, 2130968654, 2130968867, 2130968868, 2130968976, 2130969206, 2130969411, 2130969462,
			2130969616, 2130969818, 2130969820};
	public final static int[] attrIdSet131=new int[]{2130968871, 2130969523, 2130969524, 2130969525, 2130969526};
	public final static int[] attrIdSet132=new int[]{16842752, 16842970, 2130969448, 2130969451, 2130969760};
	public final static int[] attrIdSet133=new int[]{16842964, 2130968665, 2130968666};
	/**
	 * Its single id, 16842948, is also position 0 of attrIdSet035, attrIdSet036, attrIdSet038,
	 * attrIdSet063 and attrIdSet105, and position 1 of attrIdSet064.
	 */
	public final static int[] attrIdSet134=new int[]{16842948};
	/**
	 * Three entries at positions 0 to 2. 16842960 at position 0 also appears in other arrays,
	 * among them attrIdSet009 and attrIdSet115.
	 */
	public final static int[] attrIdSet135=new int[]{16842960, 16842994, 16842995};
}
