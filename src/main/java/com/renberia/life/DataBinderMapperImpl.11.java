package com.renberia.life;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and binding-variable ids for this package. Layouts it does not know
 * yield null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to internal layout indexes (1-based).
  private static final SparseIntArray layoutIds = new SparseIntArray(508);

  /**
   * The names live in a nested class, so their table is built on the first call to
   * convertBrIdToString, not when the outer class loads.
   */
  private static class BrNameHolder {
    /**
     * Keys run from 0 to 3 with no gaps, matching the capacity of 4.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "itemEventHandler");
      brNames.put(2, "model");
      brNames.put(3, "viewHolder");
    }
  }

  /**
   * Keys are put in ascending order, so each put lands at the end of the sparse array's sorted
   * keys without shifting earlier ones. Keys have gaps, such as 2131492892 then 2131492894, but
   * indexes run without gaps from 1 to 500. Putting an existing key again replaces its index, and
   * every index must stay between 1 and 508 for the switch in getDataBinder to reach it.
   */
  private static void fillLayoutIds() {
    layoutIds.put(2131492892, 1);
    layoutIds.put(2131492894, 2);
    layoutIds.put(2131492895, 3);
    layoutIds.put(2131492896, 4);
    layoutIds.put(2131492897, 5);
    layoutIds.put(2131492898, 6);
    layoutIds.put(2131492899, 7);
    layoutIds.put(2131492900, 8);
    layoutIds.put(2131492903, 9);
    layoutIds.put(2131492904, 10);
    layoutIds.put(2131492905, 11);
    layoutIds.put(2131492906, 12);
    layoutIds.put(2131492907, 13);
    layoutIds.put(2131492908, 14);
    layoutIds.put(2131492909, 15);
    layoutIds.put(2131492910, 16);
    layoutIds.put(2131492911, 17);
    layoutIds.put(2131492912, 18);
    layoutIds.put(2131492913, 19);
    layoutIds.put(2131492914, 20);
    layoutIds.put(2131492915, 21);
    layoutIds.put(2131492916, 22);
    layoutIds.put(2131492917, 23);
    layoutIds.put(2131492918, 24);
    layoutIds.put(2131492919, 25);
    layoutIds.put(2131492920, 26);
    layoutIds.put(2131492921, 27);
    layoutIds.put(2131492922, 28);
    layoutIds.put(2131492923, 29);
    layoutIds.put(2131492924, 30);
    layoutIds.put(2131492926, 31);
    layoutIds.put(2131492927, 32);
    layoutIds.put(2131492928, 33);
    layoutIds.put(2131492929, 34);
    layoutIds.put(2131492931, 35);
    layoutIds.put(2131492932, 36);
    layoutIds.put(2131492933, 37);
    layoutIds.put(2131492934, 38);
    layoutIds.put(2131492935, 39);
    layoutIds.put(2131492936, 40);
    layoutIds.put(2131492937, 41);
    layoutIds.put(2131492938, 42);
    layoutIds.put(2131492939, 43);
    layoutIds.put(2131492940, 44);
    layoutIds.put(2131492941, 45);
    layoutIds.put(2131492942, 46);
    layoutIds.put(2131492943, 47);
    layoutIds.put(2131492944, 48);
    layoutIds.put(2131492945, 49);
    layoutIds.put(2131492946, 50);
    layoutIds.put(2131492947, 51);
    layoutIds.put(2131492949, 52);
    layoutIds.put(2131492950, 53);
    layoutIds.put(2131492954, 54);
    layoutIds.put(2131492955, 55);
    layoutIds.put(2131492956, 56);
    layoutIds.put(2131492957, 57);
    layoutIds.put(2131492958, 58);
    layoutIds.put(2131492959, 59);
    layoutIds.put(2131492960, 60);
    layoutIds.put(2131492961, 61);
    layoutIds.put(2131492962, 62);
    layoutIds.put(2131492963, 63);
    layoutIds.put(2131492964, 64);
    layoutIds.put(2131492965, 65);
    layoutIds.put(2131492966, 66);
    layoutIds.put(2131492967, 67);
    layoutIds.put(2131492968, 68);
    layoutIds.put(2131492969, 69);
    layoutIds.put(2131492970, 70);
    layoutIds.put(2131492971, 71);
    layoutIds.put(2131492972, 72);
    layoutIds.put(2131492973, 73);
    layoutIds.put(2131492974, 74);
    layoutIds.put(2131492975, 75);
    layoutIds.put(2131492976, 76);
    layoutIds.put(2131492977, 77);
    layoutIds.put(2131492978, 78);
    layoutIds.put(2131492979, 79);
    layoutIds.put(2131492980, 80);
    layoutIds.put(2131492981, 81);
    layoutIds.put(2131492982, 82);
    layoutIds.put(2131492985, 83);
    layoutIds.put(2131492986, 84);
    layoutIds.put(2131492987, 85);
    layoutIds.put(2131492988, 86);
    layoutIds.put(2131492989, 87);
    layoutIds.put(2131492990, 88);
    layoutIds.put(2131492991, 89);
    layoutIds.put(2131492992, 90);
    layoutIds.put(2131492993, 91);
    layoutIds.put(2131492994, 92);
    layoutIds.put(2131492995, 93);
    layoutIds.put(2131492996, 94);
    layoutIds.put(2131492997, 95);
    layoutIds.put(2131492998, 96);
    layoutIds.put(2131492999, 97);
    layoutIds.put(2131493000, 98);
    layoutIds.put(2131493001, 99);
    layoutIds.put(2131493002, 100);
    layoutIds.put(2131493003, 101);
    layoutIds.put(2131493004, 102);
    layoutIds.put(2131493007, 103);
    layoutIds.put(2131493008, 104);
    layoutIds.put(2131493009, 105);
    layoutIds.put(2131493010, 106);
    layoutIds.put(2131493011, 107);
    layoutIds.put(2131493013, 108);
    layoutIds.put(2131493014, 109);
    layoutIds.put(2131493015, 110);
    layoutIds.put(2131493016, 111);
    layoutIds.put(2131493017, 112);
    layoutIds.put(2131493018, 113);
    layoutIds.put(2131493019, 114);
    layoutIds.put(2131493020, 115);
    layoutIds.put(2131493021, 116);
    layoutIds.put(2131493022, 117);
    layoutIds.put(2131493023, 118);
    layoutIds.put(2131493024, 119);
    layoutIds.put(2131493025, 120);
    layoutIds.put(2131493026, 121);
    layoutIds.put(2131493027, 122);
    layoutIds.put(2131493028, 123);
    layoutIds.put(2131493030, 124);
    layoutIds.put(2131493031, 125);
    layoutIds.put(2131493052, 126);
    layoutIds.put(2131493053, 127);
    layoutIds.put(2131493056, 128);
    layoutIds.put(2131493057, 129);
    layoutIds.put(2131493061, 130);
    layoutIds.put(2131493062, 131);
    layoutIds.put(2131493063, 132);
    layoutIds.put(2131493064, 133);
    layoutIds.put(2131493065, 134);
    layoutIds.put(2131493066, 135);
    layoutIds.put(2131493069, 136);
    layoutIds.put(2131493070, 137);
    layoutIds.put(2131493071, 138);
    layoutIds.put(2131493075, 139);
    layoutIds.put(2131493076, 140);
    layoutIds.put(2131493079, 141);
    layoutIds.put(2131493082, 142);
    layoutIds.put(2131493084, 143);
    layoutIds.put(2131493086, 144);
    layoutIds.put(2131493087, 145);
    layoutIds.put(2131493088, 146);
    layoutIds.put(2131493089, 147);
    layoutIds.put(2131493090, 148);
    layoutIds.put(2131493091, 149);
    layoutIds.put(2131493092, 150);
    layoutIds.put(2131493093, 151);
    layoutIds.put(2131493095, 152);
    layoutIds.put(2131493096, 153);
    layoutIds.put(2131493097, 154);
    layoutIds.put(2131493098, 155);
    layoutIds.put(2131493099, 156);
    layoutIds.put(2131493100, 157);
    layoutIds.put(2131493101, 158);
    layoutIds.put(2131493102, 159);
    layoutIds.put(2131493103, 160);
    layoutIds.put(2131493104, 161);
    layoutIds.put(2131493105, 162);
    layoutIds.put(2131493106, 163);
    layoutIds.put(2131493107, 164);
    layoutIds.put(2131493108, 165);
    layoutIds.put(2131493109, 166);
    layoutIds.put(2131493110, 167);
    layoutIds.put(2131493111, 168);
    layoutIds.put(2131493112, 169);
    layoutIds.put(2131493114, 170);
    layoutIds.put(2131493115, 171);
    layoutIds.put(2131493116, 172);
    layoutIds.put(2131493118, 173);
    layoutIds.put(2131493119, 174);
    layoutIds.put(2131493120, 175);
    layoutIds.put(2131493121, 176);
    layoutIds.put(2131493123, 177);
    layoutIds.put(2131493124, 178);
    layoutIds.put(2131493126, 179);
    layoutIds.put(2131493128, 180);
    layoutIds.put(2131493129, 181);
    layoutIds.put(2131493130, 182);
    layoutIds.put(2131493131, 183);
    layoutIds.put(2131493132, 184);
    layoutIds.put(2131493133, 185);
    layoutIds.put(2131493134, 186);
    layoutIds.put(2131493135, 187);
    layoutIds.put(2131493136, 188);
    layoutIds.put(2131493137, 189);
    layoutIds.put(2131493138, 190);
    layoutIds.put(2131493139, 191);
    layoutIds.put(2131493140, 192);
    layoutIds.put(2131493141, 193);
    layoutIds.put(2131493142, 194);
    layoutIds.put(2131493143, 195);
    layoutIds.put(2131493144, 196);
    layoutIds.put(2131493145, 197);
    layoutIds.put(2131493146, 198);
    layoutIds.put(2131493147, 199);
    layoutIds.put(2131493148, 200);
    layoutIds.put(2131493149, 201);
    layoutIds.put(2131493150, 202);
    layoutIds.put(2131493151, 203);
    layoutIds.put(2131493152, 204);
    layoutIds.put(2131493153, 205);
    layoutIds.put(2131493154, 206);
    layoutIds.put(2131493155, 207);
    layoutIds.put(2131493156, 208);
    layoutIds.put(2131493157, 209);
    layoutIds.put(2131493158, 210);
    layoutIds.put(2131493159, 211);
    layoutIds.put(2131493160, 212);
    layoutIds.put(2131493161, 213);
    layoutIds.put(2131493162, 214);
    layoutIds.put(2131493163, 215);
    layoutIds.put(2131493164, 216);
    layoutIds.put(2131493165, 217);
    layoutIds.put(2131493166, 218);
    layoutIds.put(2131493170, 219);
    layoutIds.put(2131493171, 220);
    layoutIds.put(2131493172, 221);
    layoutIds.put(2131493173, 222);
    layoutIds.put(2131493174, 223);
    layoutIds.put(2131493175, 224);
    layoutIds.put(2131493176, 225);
    layoutIds.put(2131493177, 226);
    layoutIds.put(2131493178, 227);
    layoutIds.put(2131493179, 228);
    layoutIds.put(2131493180, 229);
    layoutIds.put(2131493181, 230);
    layoutIds.put(2131493182, 231);
    layoutIds.put(2131493184, 232);
    layoutIds.put(2131493185, 233);
    layoutIds.put(2131493186, 234);
    layoutIds.put(2131493187, 235);
    layoutIds.put(2131493188, 236);
    layoutIds.put(2131493189, 237);
    layoutIds.put(2131493190, 238);
    layoutIds.put(2131493191, 239);
    layoutIds.put(2131493192, 240);
    layoutIds.put(2131493193, 241);
    layoutIds.put(2131493194, 242);
    layoutIds.put(2131493195, 243);
    layoutIds.put(2131493196, 244);
    layoutIds.put(2131493197, 245);
    layoutIds.put(2131493198, 246);
    layoutIds.put(2131493199, 247);
    layoutIds.put(2131493200, 248);
    layoutIds.put(2131493201, 249);
    layoutIds.put(2131493202, 250);
    layoutIds.put(2131493203, 251);
    layoutIds.put(2131493204, 252);
    layoutIds.put(2131493205, 253);
    layoutIds.put(2131493206, 254);
    layoutIds.put(2131493207, 255);
    layoutIds.put(2131493208, 256);
    layoutIds.put(2131493209, 257);
    layoutIds.put(2131493210, 258);
    layoutIds.put(2131493211, 259);
    layoutIds.put(2131493212, 260);
    layoutIds.put(2131493213, 261);
    layoutIds.put(2131493214, 262);
    layoutIds.put(2131493215, 263);
    layoutIds.put(2131493221, 264);
    layoutIds.put(2131493222, 265);
    layoutIds.put(2131493223, 266);
    layoutIds.put(2131493224, 267);
    layoutIds.put(2131493225, 268);
    layoutIds.put(2131493226, 269);
    layoutIds.put(2131493227, 270);
    layoutIds.put(2131493228, 271);
    layoutIds.put(2131493229, 272);
    layoutIds.put(2131493230, 273);
    layoutIds.put(2131493231, 274);
    layoutIds.put(2131493232, 275);
    layoutIds.put(2131493233, 276);
    layoutIds.put(2131493234, 277);
    layoutIds.put(2131493235, 278);
    layoutIds.put(2131493236, 279);
    layoutIds.put(2131493237, 280);
    layoutIds.put(2131493238, 281);
    layoutIds.put(2131493241, 282);
    layoutIds.put(2131493242, 283);
    layoutIds.put(2131493243, 284);
    layoutIds.put(2131493245, 285);
    layoutIds.put(2131493246, 286);
    layoutIds.put(2131493247, 287);
    layoutIds.put(2131493248, 288);
    layoutIds.put(2131493249, 289);
    layoutIds.put(2131493250, 290);
    layoutIds.put(2131493251, 291);
    layoutIds.put(2131493252, 292);
    layoutIds.put(2131493255, 293);
    layoutIds.put(2131493256, 294);
    layoutIds.put(2131493257, 295);
    layoutIds.put(2131493258, 296);
    layoutIds.put(2131493259, 297);
    layoutIds.put(2131493260, 298);
    layoutIds.put(2131493261, 299);
    layoutIds.put(2131493262, 300);
    layoutIds.put(2131493263, 301);
    layoutIds.put(2131493264, 302);
    layoutIds.put(2131493265, 303);
    layoutIds.put(2131493266, 304);
    layoutIds.put(2131493267, 305);
    layoutIds.put(2131493268, 306);
    layoutIds.put(2131493269, 307);
    layoutIds.put(2131493270, 308);
    layoutIds.put(2131493271, 309);
    layoutIds.put(2131493273, 310);
    layoutIds.put(2131493274, 311);
    layoutIds.put(2131493276, 312);
    layoutIds.put(2131493277, 313);
    layoutIds.put(2131493278, 314);
    layoutIds.put(2131493279, 315);
    layoutIds.put(2131493282, 316);
    layoutIds.put(2131493284, 317);
    layoutIds.put(2131493285, 318);
    layoutIds.put(2131493286, 319);
    layoutIds.put(2131493287, 320);
    layoutIds.put(2131493288, 321);
    layoutIds.put(2131493289, 322);
    layoutIds.put(2131493290, 323);
    layoutIds.put(2131493291, 324);
    layoutIds.put(2131493292, 325);
    layoutIds.put(2131493293, 326);
    layoutIds.put(2131493294, 327);
    layoutIds.put(2131493297, 328);
    layoutIds.put(2131493300, 329);
    layoutIds.put(2131493301, 330);
    layoutIds.put(2131493302, 331);
    layoutIds.put(2131493303, 332);
    layoutIds.put(2131493304, 333);
    layoutIds.put(2131493305, 334);
    layoutIds.put(2131493306, 335);
    layoutIds.put(2131493307, 336);
    layoutIds.put(2131493308, 337);
    layoutIds.put(2131493309, 338);
    layoutIds.put(2131493311, 339);
    layoutIds.put(2131493312, 340);
    layoutIds.put(2131493313, 341);
    layoutIds.put(2131493314, 342);
    layoutIds.put(2131493315, 343);
    layoutIds.put(2131493317, 344);
    layoutIds.put(2131493318, 345);
    layoutIds.put(2131493319, 346);
    layoutIds.put(2131493320, 347);
    layoutIds.put(2131493321, 348);
    layoutIds.put(2131493322, 349);
    layoutIds.put(2131493323, 350);
    layoutIds.put(2131493324, 351);
    layoutIds.put(2131493325, 352);
    layoutIds.put(2131493326, 353);
    layoutIds.put(2131493328, 354);
    layoutIds.put(2131493329, 355);
    layoutIds.put(2131493330, 356);
    layoutIds.put(2131493331, 357);
    layoutIds.put(2131493333, 358);
    layoutIds.put(2131493334, 359);
    layoutIds.put(2131493335, 360);
    layoutIds.put(2131493336, 361);
    layoutIds.put(2131493337, 362);
    layoutIds.put(2131493338, 363);
    layoutIds.put(2131493339, 364);
    layoutIds.put(2131493340, 365);
    layoutIds.put(2131493341, 366);
    layoutIds.put(2131493342, 367);
    layoutIds.put(2131493343, 368);
    layoutIds.put(2131493344, 369);
    layoutIds.put(2131493345, 370);
    layoutIds.put(2131493346, 371);
    layoutIds.put(2131493347, 372);
    layoutIds.put(2131493348, 373);
    layoutIds.put(2131493349, 374);
    layoutIds.put(2131493350, 375);
    layoutIds.put(2131493351, 376);
    layoutIds.put(2131493352, 377);
    layoutIds.put(2131493353, 378);
    layoutIds.put(2131493354, 379);
    layoutIds.put(2131493355, 380);
    layoutIds.put(2131493356, 381);
    layoutIds.put(2131493357, 382);
    layoutIds.put(2131493358, 383);
    layoutIds.put(2131493359, 384);
    layoutIds.put(2131493360, 385);
    layoutIds.put(2131493361, 386);
    layoutIds.put(2131493362, 387);
    layoutIds.put(2131493363, 388);
    layoutIds.put(2131493364, 389);
    layoutIds.put(2131493365, 390);
    layoutIds.put(2131493366, 391);
    layoutIds.put(2131493367, 392);
    layoutIds.put(2131493368, 393);
    layoutIds.put(2131493369, 394);
    layoutIds.put(2131493370, 395);
    layoutIds.put(2131493371, 396);
    layoutIds.put(2131493372, 397);
    layoutIds.put(2131493373, 398);
    layoutIds.put(2131493374, 399);
    layoutIds.put(2131493375, 400);
    layoutIds.put(2131493376, 401);
    layoutIds.put(2131493377, 402);
    layoutIds.put(2131493378, 403);
    layoutIds.put(2131493379, 404);
    layoutIds.put(2131493380, 405);
    layoutIds.put(2131493382, 406);
    layoutIds.put(2131493383, 407);
    layoutIds.put(2131493384, 408);
    layoutIds.put(2131493386, 409);
    layoutIds.put(2131493387, 410);
    layoutIds.put(2131493388, 411);
    layoutIds.put(2131493389, 412);
    layoutIds.put(2131493390, 413);
    layoutIds.put(2131493391, 414);
    layoutIds.put(2131493392, 415);
    layoutIds.put(2131493393, 416);
    layoutIds.put(2131493394, 417);
    layoutIds.put(2131493395, 418);
    layoutIds.put(2131493396, 419);
    layoutIds.put(2131493397, 420);
    layoutIds.put(2131493398, 421);
    layoutIds.put(2131493399, 422);
    layoutIds.put(2131493400, 423);
    layoutIds.put(2131493401, 424);
    layoutIds.put(2131493402, 425);
    layoutIds.put(2131493403, 426);
    layoutIds.put(2131493405, 427);
    layoutIds.put(2131493406, 428);
    layoutIds.put(2131493407, 429);
    layoutIds.put(2131493408, 430);
    layoutIds.put(2131493409, 431);
    layoutIds.put(2131493410, 432);
    layoutIds.put(2131493411, 433);
    layoutIds.put(2131493412, 434);
    layoutIds.put(2131493413, 435);
    layoutIds.put(2131493414, 436);
    layoutIds.put(2131493415, 437);
    layoutIds.put(2131493416, 438);
    layoutIds.put(2131493417, 439);
    layoutIds.put(2131493418, 440);
    layoutIds.put(2131493419, 441);
    layoutIds.put(2131493420, 442);
    layoutIds.put(2131493421, 443);
    layoutIds.put(2131493422, 444);
    layoutIds.put(2131493423, 445);
    layoutIds.put(2131493424, 446);
    layoutIds.put(2131493425, 447);
    layoutIds.put(2131493426, 448);
    layoutIds.put(2131493427, 449);
    layoutIds.put(2131493428, 450);
    layoutIds.put(2131493429, 451);
    layoutIds.put(2131493430, 452);
    layoutIds.put(2131493431, 453);
    layoutIds.put(2131493432, 454);
    layoutIds.put(2131493433, 455);
    layoutIds.put(2131493434, 456);
    layoutIds.put(2131493435, 457);
    layoutIds.put(2131493436, 458);
    layoutIds.put(2131493437, 459);
    layoutIds.put(2131493438, 460);
    layoutIds.put(2131493439, 461);
    layoutIds.put(2131493440, 462);
    layoutIds.put(2131493441, 463);
    layoutIds.put(2131493442, 464);
    layoutIds.put(2131493443, 465);
    layoutIds.put(2131493444, 466);
    layoutIds.put(2131493445, 467);
    layoutIds.put(2131493446, 468);
    layoutIds.put(2131493447, 469);
    layoutIds.put(2131493448, 470);
    layoutIds.put(2131493449, 471);
    layoutIds.put(2131493450, 472);
    layoutIds.put(2131493451, 473);
    layoutIds.put(2131493452, 474);
    layoutIds.put(2131493453, 475);
    layoutIds.put(2131493454, 476);
    layoutIds.put(2131493455, 477);
    layoutIds.put(2131493456, 478);
    layoutIds.put(2131493457, 479);
    layoutIds.put(2131493458, 480);
    layoutIds.put(2131493459, 481);
    layoutIds.put(2131493460, 482);
    layoutIds.put(2131493461, 483);
    layoutIds.put(2131493462, 484);
    layoutIds.put(2131493463, 485);
    layoutIds.put(2131493464, 486);
    layoutIds.put(2131493465, 487);
    layoutIds.put(2131493466, 488);
    layoutIds.put(2131493467, 489);
    layoutIds.put(2131493468, 490);
    layoutIds.put(2131493469, 491);
    layoutIds.put(2131493470, 492);
    layoutIds.put(2131493471, 493);
    layoutIds.put(2131493472, 494);
    layoutIds.put(2131493473, 495);
    layoutIds.put(2131493474, 496);
    layoutIds.put(2131493475, 497);
    layoutIds.put(2131493476, 498);
    layoutIds.put(2131493477, 499);
    layoutIds.put(2131493478, 500);
  }

  /**
   * This continues the same ascending run with indexes 501 to 508. Every key here is larger than
   * the last key in fillLayoutIds, so the sorted order still holds.
   */
  private static void fillMoreLayoutIds() {
    layoutIds.put(2131493479, 501);
    layoutIds.put(2131493480, 502);
    layoutIds.put(2131493481, 503);
    layoutIds.put(2131493486, 504);
    layoutIds.put(2131493487, 505);
    layoutIds.put(2131493521, 506);
    layoutIds.put(2131493523, 507);
    layoutIds.put(2131493524, 508);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.baselibrary.DataBinderMapperImpl());
    // This second dependency sits after the base library's mapper in the returned list.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 3 gives null rather than an exception.
    return BrNameHolder.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table gives 0. That skips the tag check and returns null instead
    // of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive indexes reach the tag check and the switch. Every index put into layoutIds is
    // at least 1.
    if(localizedLayoutId > 0) {
      // The tag is checked only for layouts this mapper knows. An untagged view with a known
      // layout throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 internal indexes.
      switch((localizedLayoutId - 1) / 50) {
        // Indexes fall into groups by (index - 1) / 50, so 1 and 50 give group 0, 51 gives group
        // 1, 500 gives group 9, and 501 to 508 give group 10. Subtracting 1 first keeps each
        // multiple of 50 in the group that ends with it.
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        case 7:
          return bindLayouts351To400(component, view, localizedLayoutId, tag);
        case 8:
          return bindLayouts401To450(component, view, localizedLayoutId, tag);
        case 9:
          return bindLayouts451To500(component, view, localizedLayoutId, tag);
        case 10:
          return bindLayouts501To508(component, view, localizedLayoutId, tag);
        // Indexes 1 to 508 each reach a case above. Only an index above 550 could get here, and it
        // then falls through to return null.
        default:
          break;
      }
    }
    // This is reached for unknown layout ids and for any index with no matching case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag. It does so without touching
    // InnerLayoutIdLookup, so a null tag never causes its table to be built.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here builds sKeys through the holder's static block. The null check
    // before unboxing turns a missing key into 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the other views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

    /**
     * This follows the same holder pattern as BrNameHolder: sKeys is filled on the first
     * getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(508);

        static {
            // The two fill calls run in this order. If both put the same key, the map keeps the
            // value from the second.
            fillLayoutKeys();
            fillMoreLayoutKeys();
        }
    }
}
