/*
 * Turns a numeric string id into display text in the game's current language. The text covers menu
 * labels, help and story screens, minigame messages and farm item names. One static method does
 * all the work with a two-level switch. The outer level picks a per-language table from
 * FarmCanvas.language, read afresh on every call, and the inner level returns a literal for the
 * id. Ids a table does not hold leave it through a break and reach one shared switch of language
 * names, whose default is the empty string. The class keeps no state of its own, and its only call
 * back into itself is id 62, which embeds the text of id 36.
 */
package unnamed;

/**
 * Declared final with a single static lookup and no fields, so there is nothing to set up or reset
 * before use. A change to the language field shows on the very next call, with no cached text to
 * clear.
 */
public final class LocalizedStrings {


    /**
     * Returns the text for one string id in the language picked by FarmCanvas.language. The
     * outer switch maps that field to a language table: 0 English, 2 German, 4 Italian, 5 French,
     * 6 Spanish. Any other value, including 1 and 3, skips every table and reaches only the shared
     * switch at the end. There only language names resolve, and every other id returns "". The
     * method never returns null, so callers can measure or draw the result without a null check.
     * An id a table lacks is not looked up in English. It falls out of the table through the
     * break, and the shared switch returns "" for it.
     */
    public static String getLocalizedText(int stringId) {
        // Each case below is one complete table, and the ids keep the same meaning in every table.
        // A caller passes one id and gets the matching sentence in whichever language is set: id
        // 7, for example, gives "Help" when the field is 0 and "Hilfe" when it is 2. The field is
        // read here once per call, and again by the nested call that id 62 makes.
        switch (FarmCanvas.language) {
            case 0: // English
                // The English table holds ids 0 to 10, 12, 20 to 39, 50 to 62 and 100 to 120. Id
                // 11, the language names 13 to 19, the unused blocks 40 to 49 and 63 to 99, and
                // anything above 120 are not here. They fall to the shared switch, which names 13
                // to 19 and 121 and returns "" for the rest.
                switch (stringId) {
                    // Ids 0 to 10 are short prompts and menu labels. No table has a case 11, so id
                    // 11 returns "" whatever the language.
                    case 0:  return "Press any key";
                    case 1:  return "Enable Sound?";
                    case 2:  return "Quit the game?";
                    case 3:  return "More Games";
                    case 4:  return "Resume";
                    case 5:  return "New Game";
                    case 6:  return "Options";
                    case 7:  return "Help";
                    case 8:  return "About Game";
                    case 9:  return "Quit";
                    case 10:  return "Sound";
                    // Id 12 is the heading for the language choice. The names that go with it (13
                    // to 19 and 121) are in no table and come only from the shared switch, so they
                    // read the same whatever language is set. Worked case: with language 2 and id
                    // 15, the German table has no case 15, its break is taken, and the shared
                    // switch returns "Deutsch".
                    case 12:  return "Language";

                    //copyright info
                    case 20:  return "My little farm\n\n" +
                            "Distributed by:\n" +
                            "\u00A9 2010 SOFTGAMES - Mobile Entertainment Services GmbH\n" +
                            "All rights reserved\n\n" +
                            "Chausseestra\u00dfe 8\n" +
                            "10115 Berlin\n" +
                            "Germany\n\n" +
                            "Developed by:\n" +
                            "\u00A9 2010 MobileForce Sp.z o.o\n" +
                            "All rights reserved\n\n" +
                            "Support:\n" +
                            "help@softgames.de\n" +
                            "www.softgames.de";

                    
                    //warning about new game
                    case 21:  return "Warning! After starting new game your current game progress will be lost.\n\nAre you sure you want to continue?";
                    
                    
                    //help screens
                    case 22:  return "Management";
                    // The long texts carry their own line breaks as \n, with \n\n leaving an empty
                    // line between paragraphs. The paragraph layout therefore lives in the string
                    // itself, and this method passes it through unchanged.
                    case 23:  return "Build stables with uncommon animals, create new fields, develop your farmhouse and provide clean energy to rebuild your little farm!\n\nRequired animals, construction materials, seeds and energy engineers can be bought in the city shops.\n\nComplete missions in mini-games to unlock new items.\n\nHint: New apartments in the particular level will be available as soon as all items has been bought.";
                    // Ids 22, 24 and 26 are short titles, and the ids after them are bodies: 22
                    // heads 23, 24 heads 25, and 26 heads the four shop texts 27 to 30. Titles 24
                    // and 26 exist only in this English table. The other four tables skip them, so
                    // with language 2, 4, 5 or 6 those two ids come back as "".
                    case 24:  return "City";
                    case 25:  return "Welcome to the city!\n\nYou can enter four shops to develop your farm!";
                    case 26:  return "Shop";
                    // Ids 27 to 30 describe four shops in a fixed order: seeds, animals,
                    // buildings, energy. Ids 31 to 34 are one-line labels on the same subjects in
                    // the same order, so the label for shop body n sits at n + 4. For example, 28
                    // and 32 are both about buying animals.
                    case 27:  return "This is the seed shop where you can buy new seeds for your fields.\n\nIf no new seeds are available yet, then please try another shop and come back later.";
                    case 28:  return "This is the stock farmer where you can buy animals ranging from pigs to ostriches.\n\nIf no new animals are available yet, then please try another shop and come back later.";
                    case 29:  return "This is the construction office where you can buy new buildings and improvements.\n\nIf no improvements are available yet, then please try another shop and come back later.";
                    case 30:  return "This is the local energy department. If you need more space for new buildings then it's best to build a more ecofriendly power plant.\n\nIf now new power plants are available yet, then please try another shop and and come back later.";
                    case 31:  return "Develop fields";
                    case 32:  return "Buy new animals";
                    case 33:  return "Buy a real estate";
                    case 34:  return "Improve energy production";
                    case 35:  return "MiniGame";
                    // Id 36 holds the minigame rules. Besides being returned on its own, it is
                    // pulled into id 62 by a recursive call in each table, so editing it here also
                    // changes the English text of 62.
                    case 36:  return "Switch orbs to form a line of at least 3 orbs of the same kind.\n\nAll orbs lined in a row of at least 3 will disappear and the points will be added to your pool.\n\nBefore each minigame, you will be told which goals you have to achieve eg. form three, red four-orb-long lines or collect fourteen yellow orbs to complete the minigame.\n\nAfter completing the task the chosen item will appear in the career screen.";
                    // Id 37 is the story text and is a single paragraph with no \n, so it carries
                    // no forced line breaks of its own.
                    case 37:  return "Your recently deceased grandfather bequested you his farm which was once coveted all over the country. Unfortunately, nobody took care of it in the past years. At the moment, it's only a small, fertile piece of fallow land. It's up to you to take it back to the glory of the old days!";
                    case 38:  return "Volume";
                    // Id 39 describes the career screen. After it the ids jump to 50, so 40 to 49
                    // have no case in any table and currently return "".
                    case 39:  return "This is a career screen where you can see how your empire develops.\n\nNew items will appear here during the game flow.";

                    
                    // Ids 50 to 56 are minigame exit choices and result messages. English 53 is
                    // one sentence, while the German, Italian, French and Spanish versions add a
                    // second paragraph with a quit question after \n\n, so the text has more lines
                    // in those languages.
                    case 50:  return "Exit to the farm";
                    case 51:  return "Quit to Main menu";
                    case 52:  return "Exit to the city";
                    case 53:  return "If you quit the minigame, you will have to play it from the begining once again.";
                    case 54:  return "You've failed: Time's up!";
                    case 55:  return "Success!";
                    // Id 56 ends with a colon and no trailing space or value. Any count or item
                    // shown after it is not part of what this method returns.
                    case 56:  return "Collect:";


                    case 57:  return "Controls";
                    // Ids 57 and 58 are the controls title and text. The text is one paragraph
                    // without \n in every table.
                    case 58:  return "If your device has a touch screen then use it to interact. If not use left, right, up, down, fire and soft keys. Alternatively you can use 2, 4, 6, 8 keys to navigate and 5 to execute";

                    
                    // Ids 59 and 60 are short labels, and 61 is the closing text.
                    case 59:  return "Goal";
                    case 60:  return "Good luck!";
                    // The three literals joined with + form one compile-time constant, so
                    // splitting it across lines adds nothing to the text. The \n\n at the end of
                    // the first two literals supplies the two paragraph breaks.
                    case 61:  return "Congratulations!\n\n" +
                            "Your grandfather would be proud of you and your little farm. You created a beautiful farm out of wasteland. Awesome!\n\n" +
                            "The farm work has just started! Watch out for My little farm 2!";
                    //minigame introduction, embeds the minigame help text
                    case 62:  return "This is where you earn your money.\n\n" + getLocalizedText(36) +
                            "\n\nHere is your first task...";

                    //farm item names
                    case 100:  return "Grass field";
                    // Ids 100 to 119 are item names in four blocks of five: fields 100 to 104,
                    // homes 105 to 109, animal enclosures 110 to 114 and power plants 115 to 119.
                    // Every table fills all twenty plus id 120, so an item name never comes back
                    // as "" while the language is 0, 2, 4, 5 or 6.
                    case 101:  return "Wheat field";
                    case 102:  return "Apple trees";
                    case 103:  return "Vineyard";
                    case 104:  return "Golden Sunflowers";
                    case 105:  return "Framehouse";
                    case 106:  return "Small Farmhouse";
                    case 107:  return "Modern family home";
                    case 108:  return "Green family home";
                    case 109:  return "Villa Deluxe";
                    case 110:  return "Old chicken enclosure";
                    case 111:  return "Free-range pigs";
                    case 112:  return "Eco cows";
                    case 113:  return "Elk enclosure";
                    case 114:  return "Big ostrich territory";
                    case 115:  return "Old petrol power plant";
                    case 116:  return "Gas power plant";
                    case 117:  return "Modern wind wheel";
                    case 118:  return "Solar plant";
                    case 119:  return "Geo-thermal heat pump";
                    // Id 120 is a notice about landscape orientation rather than an item. It sits
                    // right after the item blocks, and the next id in use, 121, lives only in the
                    // shared switch.
                    case 120:  return "landscape mode not supported";
                }
                // Without this break, an English id missing from the table would fall through into
                // the case 2 statements and return German text instead of reaching the shared
                // switch.
                break;
                
            // The German table holds the same ids as English except titles 24 and 26, which it
            // lacks.
            case 2: // German
                switch (stringId) {
                    case 0:  return "Beliebige Taste dr\u00fccken";
                    case 1:  return "Ton einschalten?";
                    case 2:  return "Wirklich beenden?";
                    case 3:  return "Mehr Spiele";
                    case 4:  return "Weiter";
                    case 5:  return "Neues Spiel";
                    case 6:  return "Optionen";
                    case 7:  return "Hilfe";
                    case 8:  return "Impressum";
                    case 9:  return "Beenden";
                    case 10:  return "Ton";
                    case 12:  return "Sprache ausw\u00e4hlen";

					// Id 20 is a single text built from many literals joined with +. Each literal
					// ends in \n or \n\n, so each becomes its own line in the result. All five
					// tables have the same sections, but not in the same order: the Italian and
					// Spanish versions put the contact lines ahead of the address.
					case 20:  return "Meine kleine Farm\n\n" +
							"Vertrieb durch:\n" +
							"\u00A9 2010 SOFTGAMES - Mobile Entertainment Services GmbH\n" +
							"All rights reserved\n\n" +
							"Chausseestra\u00dfe 8\n" +
							"10115 Berlin\n" +
							"Germany\n\n" +
							"Entwickelt von:\n" +
							"\u00A9 2010 MobileForce Sp.z o.o\n" +
							"All rights reserved\n\n" +
							"Fragen oder Probleme?\n" +
							"help@softgames.de\n" +
							"www.softgames.de";
					
                    // Id 21 is two paragraphs: a warning, then the question after \n\n.
                    case 21:  return "Achtung! Wenn du ein neues Spiel startest, wird dein aktueller Spielstand \u00fcberschrieben.\n\nM\u00f6chtest du wirklich fortfahren?";

                    case 22:  return "Management";
                    case 23:  return "Errichte St\u00e4lle mit ungew\u00f6hnlichen Tieren, lege neue Felder an, verbessere dein Bauernhaus und sorge f\u00fcr sauberere Energie, um deine kleine Farm wieder aufzubauen!\n\nBen\u00f6tigte Tiere, Baumaterialien, Samen und Energieingenieure kannst du jederzeit in den Shops der Stadt f\u00fcr deine Farm einkaufen.\n\nMit Hilfe der Minispiele absolvierst du Missionen, durch die du neue Gegenst\u00e4nde freischaltest.\n\nHinweis: Neue Apartments im jeweiligen Level sind erst verf\u00fcgbar, nachdem du alle anderen Gegenst\u00e4nde im Level gekauft hast.";
                    // Case 25 follows 23 directly. With language 2, id 24 finds no case here,
                    // leaves through the break at the end of the table, finds no case 24 in the
                    // shared switch either, and returns "".
                    case 25:  return "Willkommen in der Stadt!\n\nVon hier aus kannst du vier verschiedene Shops betreten, um deine Farm zu verbessern!";
                    case 27:  return "Das ist der Saatgut-Laden. Hier kannst du neue Samen f\u00fcr deine Felder kaufen.\n\nWenn noch keine neuen Samen sind, versuche dein Gl\u00fcck sp\u00e4ter nochmal und sieh dich zuerst in den anderen Shops um.";
                    case 28:  return "Das hier ist der Viehz\u00fcchter, bei dem du von Schweinen bis hin zum Strauss alles kaufen kannst!\n\nWenn noch keine neuen Tiere verf\u00fcgbar sind, versuche dein Gl\u00fcck sp\u00e4ter nochmal und sieh dich zuerst in den anderen Shops um.";
                    case 29:  return "Das ist das Konstruktionsb\u00fcro in dem du neue Geb\u00e4ude und Verbesserungen kaufen kannst.\n\nWenn noch keine neuen Geb\u00e4ude Verbesserungen verf\u00fcgbar sind, versuche dein Gl\u00fcck sp\u00e4ter nochmal und sieh dich zuerst in den anderen Shops um.";
                    case 30:  return "Hier bist du in der \u00f6rtlichen Energiebeh\u00f6rde. Wenn du mehr Platz f\u00fcr neue Geb\u00e4ude ben\u00f6tigst, baue am Besten ein umweltfreundlicheres Kraftwerk.\n\nWenn noch keine neuen Geb\u00e4ude Verbesserungen verf\u00fcgbar sind, versuche dein Gl\u00fcck sp\u00e4ter nochmal und sieh dich zuerst in den anderen Shops um.";
                    case 31:  return "Felder verbessern";
                    case 32:  return "Neue Tiere erwerben";
                    case 33:  return "Kaufe eine Immobilie";
                    case 34:  return "Energieproduktion optimieren";
                    case 35:  return "Minispiel";
                    case 36:  return "Ordne durch geschicktes kombinieren, mindestens 3 gleiche Symbole horizontal oder vertikalen an.\n\nDie kombinierten Symbole verschwinden daraufhin und werden auf deinem Punktekonto gutgeschrieben.\n\nVor jedem Minispiel wirst du \u00fcber das jeweilige Level Ziel informiert. Zum Beispiel: Kombiniere drei Reihen von 4 roten Symbolen,\n\nSobald du die Aufgabe bestanden hast, steht dir ein neues Objekt f\u00fcr den Karrieremodus zur Verf\u00fcgung.";
                    case 37:  return "Dein k\u00fcrzlich verstorbener Gro\u00dfvater hat dir seine, einst im ganzen Lande, begehrte Farm vermacht. Leider hat sich schon seit Jahren keiner mehr darum gek\u00fcmmert und dein Land ist heute kaum mehr als ein St\u00fcck fruchtbares Brachland. Jetzt liegt es allein an dir, deine kleine Farm zum Ruhm alter Tage zur\u00fcckzuf\u00fchren!";
                    case 38:  return "Lautst\u00e4rke";
                    case 39:  return "Der Karriere Bildschirm zeigt dir stets die Fortschritte deiner kleinen Farm.\n\nNeue gekaufte Objekte und Verbesserungen werden sofort angezeigt.";


                    case 50:  return "Zur\u00fcck zur Farm";
                    case 51:  return "Zum Hauptmen\u00fc";
                    case 52:  return "Zur\u00fcck zur Stadt";
                    // German 53 adds a quit question after \n\n, which English 53 does not have.
                    case 53:  return "Wenn du das Minispiel beendest, musst du noch einmal von vorne anfangen.\n\nWirklich beenden?";
                    case 54:  return "Verloren, die Zeit ist vorbei!";
                    case 55:  return "Gewonnen!";
                    case 56:  return "Sammle:";


                    case 57:  return "Steuerung";
                    case 58:  return "Falls ihr Handy einen Touchscreen besitzt, dann benutzen sie diesen zur Interaktion. Verwenden sie ansonsten die Tasten Links, Rechts, Oben, Unten, Eingabe sowie die Softkeys. Alternativ k\u00f6nnen sie die Tasten, 2,4,6 und 8 zur Navigation und die Taste 5 zur Eingabe verwenden.";

                    case 59:  return "Ziel";
                    case 60:  return "Viel Erfolg!";
                    case 61:  return "Gl\u00fcckwunsch!\n\n" +
                            "Dein Gro\u00dfvater w\u00e4re stolz auf dich und deine kleine Farm. Aus einem St\u00fcck Brachland, hast du ganz allein eine wundersch\u00f6ne Farm gezaubert. Toll!\n\n" +
                            "Aufgepasst! Jetzt f\u00e4ngt die Arbeit erst richtig an! Sei gespannt auf Happy Farmer 2!";
                    // The call with 36 re-enters this method and reads FarmCanvas.language again.
                    // With the field unchanged it lands on German case 36, a plain literal, so the
                    // recursion goes only one level deep. The result is this prefix, "\n\n", the
                    // German rules text, "\n\n" and the closing line.
                    case 62:  return "Das ist der Minispiel Bildschirm.\n\n" + getLocalizedText(36) +
                            "\n\nHier ist deine erste Aufgabe...";

                    // German item names cover the same ids, 100 to 119, in the same four blocks,
                    // plus the notice at 120.
                    case 100:  return "Grasfeld";
                    case 101:  return "Weizenfeld";
                    case 102:  return "Apfelb\u00e4ume";
                    case 103:  return "Weing\u00e4rten";
                    case 104:  return "Goldene Sonnenblumen";
                    case 105:  return "Holzhaus";
                    case 106:  return "Kleines Bauernhaus";
                    case 107:  return "Modernes Einfamilienhaus";
                    case 108:  return "Gr\u00fcnes Einfamilienhaus";
                    case 109:  return "Villa Deluxe";
                    case 110:  return "Altes H\u00fchnergehege";
                    case 111:  return "Freilandschweine";
                    case 112:  return "\u00d6ko-K\u00fche";
                    case 113:  return "Elch-Gehege";
                    case 114:  return "Gro\u00dfes Straussenrevier";
                    case 115:  return "Altes Benzinkraftwerk";
                    case 116:  return "Gas-Energie-Anlage";
                    case 117:  return "Moderne Windr\u00e4der";
                    case 118:  return "Solaranlage";
                    case 119:  return "Erdw\u00e4rmepumpe";
                    case 120:  return "Landschaftsmodus wird nicht unterst\u00fctzt";
                }
                // As with English, this break keeps a German miss from running on into the Italian
                // statements.
                break;
                
             // The Italian table holds the same ids as the German one, again without titles 24 and
             // 26.
             case 4: // Italian
                
                switch (stringId) {
                    case 0:  return "Premere qualsiasi tasto";
                    case 1:  return  "Attivare il suono?";
                    case 2:  return "Uscire dal gioco?";
                    case 3:  return "Altri giochi";
                    case 4:  return "Rinnova";
                    case 5:  return "Nuovo gioco";
                    case 6:  return "Opzioni";
                    case 7:  return "Aiuto";
                    case 8:  return "Informazioni";
                    case 9:  return "Uscita";
                    case 10:  return "Suono";
                    case 12:  return "Idioma";
                    //copyright info
                    case 20:  return "La mia piccola fattoria\n\n" +
                            "Distributore:\n" +
                            "\u00A9 2010 SOFTGAMES - Mobile Entertainment Services GmbH\n" +
                            "Tutti i diritti riservati\n\n" +
                            "Domande o problemi?\n" +
                            "help@softgames.de\n" +
                            "www.softgames.de\n\n" +
                            "Chausseestra\u00dfe 8\n" +
                            "10115 Berlino\n" +
                            "Germania\n\n" +
                            "Developer:\n" +
                            "\u00A9 2010 MobileForce Sp.z o.o\n" +
                            "Tutti i diritti riservati";
                    //warning about new game
                    case 21:  return "Attenzione! Se inizi un nuovo gioco, le informazioni sul gioco in corso saranno perse.\n\nSei sicuro di volere continuare?";
                    //help screens
                    case 22:  return "Gestione";
                    // The first three paragraphs of Italian 23 are joined by spaces rather than
                    // \n\n. The text therefore has a single paragraph break where English 23 has
                    // three.
                    case 23:  return "Costruisci stalle con animali diversi, crea nuovi campi, sviluppa la vostra casa e fornisci energia pulita per ricostruire la tua piccola fattoria! Gli animali richiesti, i materiali da costruzione, i semi e gli ingegneri di energia si trovano nei negozi della citt\u00E0. Completa le missioni dei mini-giochi per sbloccare nuovi elementi.\n\nSuggerimento: Nuovi appartamenti nel livello particolare saranno disponibili non appena tutti gli elementi saranno stati acquistati.";
                    case 25:  return "Benvenuti alla citt\u00E0!\n\nPuoi visitare 4 negozi per sviluppare la tua fattoria.";
                    case 27:  return "Questo \u00E8 il negozio di semi, dove puoi acquistare nuovi semi per i tuoi campi.\n\nSe non ci sono nuovi semi disponibili, prova in altro negozio e torna pi\u00f9 tardi.";
                    case 28:  return "Questo \u00E8 il negozio di animali, dove puoi trovare dai maiali fino agli struzzi.\n\nSe non ci sono nuovi animali disponibili ancora, prova in un altro negozio e torna pi\u00f9 tardi.";
                    case 29:  return "Questo \u00E8 l'ufficio edile, dove puoi acquistare nuove costruzioni e miglioramenti.\n\nSe non ci sono nuovi elementi disponibili, prova in un altro negozio e torna pi\u00f9 tardi.";
                    case 30:  return "Questo \u00E8 l'ufficio del dipartimento locale per l'energia. Se hai bisogno di pi\u00f9 spazio per le costruzioni, \u00E8 meglio costruire una centrale elettrica eco-sostenibile.\n\nSe non ci sono nuovi elementi disponibili, prova in un altro negozio e torna pi\u00f9 tardi.";
                    case 31:  return "Sviluppare campi.";
                    case 32:  return "Acquistare nuovi animali.";
                    case 33:  return "Acquistare immobili.";
                    case 34:  return "Migliorare la produzione di energia.";
                    case 35:  return "Mini Gioco";
                    case 36:  return "Seleziona tra le sfere per creare una linea con almeno 3 sfere dello stesso tipo.\n\nTutte le sfere allineate in file di almeno 3, spariranno e accumulerai i corrispettivi punti.\n\nPrima di ogni mini gioco, sarai avvertito sugli obiettivi da raggiungere, per esempio, formare 3 file di 4 sfere rosse.\n\nUna volta completato il compito, l'utilit\u00E0 scelta apparir\u00E0 sulla schermata della carriera.";
                    case 37:  return "Tuo nonno recentemente scomparso ti ha lasciato la sua fattoria che un tempo era ambita in tutto il paese. Purtroppo, non \u00E8 stata curata negli ultimi anni. Al momento, \u00E8 solo un piccolo pezzo di terra fertile. Tocca a te riportarla alla gloria di un tempo!";
                    case 38:  return "Volume";
                    case 39:  return "Questa \u00E8 la schermata della carriera, dove puoi vedere come la tua fattoria si sviluppa.\n\nNuove utilit\u00E0 appariranno qui durante il corso del gioco";

                    case 50:  return "Torna alla fattoria";
                    case 51:  return "Andare al Menu Principale";
                    case 52:  return "Uscire alla citt\u00E0";
                    case 53:  return "Se esci dal mini gioco, dovrai giocarlo di nuovo dall'inizio.\n\nUscire dal gioco?";
                    case 54:  return "Hai fallito: il tempo \u00E8 scaduto!";
                    case 55:  return "Successo!";
                    case 56:  return "Raccogli:";

                    case 57:  return "Controlli";
                    case 58:  return "Se il dispositivo ha il touchscreen quindi usalo per interagire. Altrimenti, usa i tasti: sinistro, destro, su, gi\u00F9 e soft keys. In alternativa \u00E8 possibile utilizzare i tasti 2,4,6,8 per navigare e 5 per eseguire.";

                    case 59:  return "Obiettivo";
                    case 60:  return "Buona fortuna!";
                    case 61:  return "Congratulazioni!\n\n" +
                            "Tuo nonno sarebbe fiero di te e della tua piccola fattoria. Hai creato una bellissima fattoria dal nulla. Impressionante!\n\n" +
                            "Il lavoro \u00E8 appena iniziato! Tieniti pronto per La mia piccola fattoria 2!";
                    // As in the other tables, this reaches Italian 36 through one nested call. The
                    // result is the prefix, "\n\n", the rules text, "\n\n" and the closing line.
                    case 62:  return "Qui \u00E8 dove ricevi i tuoi soldi.\n\n" + getLocalizedText(36) +
                            "\n\nQuesto \u00E8 il tuo primo compito...";

                    case 100:  return "Campo in erba";
                    case 101:  return "Campo di grano";
                    case 102:  return "Meli";
                    case 103:  return "Vigneti";
                    case 104:  return "Golden girasoli";
                    case 105:  return "Casa in legno";
                    case 106:  return "Abitazione rurale";
                    case 107:  return "Villa";
                    case 108:  return "Eco-Casa";
                    case 109:  return "Finanza";
                    case 110:  return "Vecchio pollaio";
                    case 111:  return "Maiali liberi";
                    case 112:  return "Mucche sostenibili";
                    case 113:  return "Recinzione per alci";
                    case 114:  return "Grosso territorio per struzzi";
                    case 115:  return "Vecchia centrale elettrica a petrolio";
                    case 116:  return "Centrale elettrica a gas";
                    case 117:  return "Pala eolica moderna";
                    case 118:  return "Centrale elettrica solare";
                    case 119:  return "Pompa di calore geotermica";
                    case 120:  return "paesaggio modalit\u00E0 non \u00E8 disponibile";
                }
                // This break keeps an Italian miss from running on into the French table.
                break;
            // The French table holds the same ids as the German and Italian ones.
            case 5: // French
                 switch (stringId) {
                    case 0:  return "Appuyer sur une touche";
                    case 1:  return  "Allumer le son?";
                    case 2:  return "D\u00E9sirez-vous sortir du jeu?";
                    case 3:  return "Plus de jeux";
                    case 4:  return "Recommencer";
                    case 5:  return "Nouveau jeu";
                    case 6:  return "Options";
                    case 7:  return "Aide";
                    case 8:  return "A propos de";
                    case 9:  return "Sortir";
                    case 10:  return "Son";
                    case 12:  return "Langue";
                    //copyright info
                    case 20:  return "Ma petite ferme\n\n" +
                            "Distribut\u00E9 par:\n" +
                            "\u00A9 2010 SOFTGAMES - Mobile Entertainment Services GmbH\n" +
                            "All rights reserved\n\n" +
                            "Chausseestra\u00dfe 8\n" +
                            "10115 Berlin\n" +
                            "Allemagne\n\n" +
                            "D\u00E9velopp\u00E9 par:\n" +
                            "\u00A9 2010 MobileForce Sp.z o.o\n" +
                            "All rights reserved\n\n" +
                            "Questions, probl\u00E8mes?\n" +
                            "help@softgames.de\n" +
                            "www.softgames.de";
                    //warning about new game
                    case 21:  return "Attention! Recommencer te fera perdre tes progr\u00E8s actuels dans le jeu.\n\nEs-tu s\u00FBr de vouloir continuer?";
                    //help screens
                    case 22:  return "Gestion";
                    case 23:  return "Construit des \u00E9tables avec de nouveux animaux, cultive de nouveux champs et am\u00e9liore la ferme centrale. D\u00E9brouille toi pour avoir des \u00E9nergies propres pour reconstruire ta ferme.\n\nPour te procurer les animaux, semis et ing\u00E9nieurs en \u00E9nergie dont tu as besoin, tu peux \u00E0 tout moment aller dans les magasins.\n\nGr\u00E2ce aux mini-jeux, remplis les missions et d\u00E9bloque de nouveaux objets.\n\nAttention: tu ne peux acheter un appartement uniquement si tu as achet\u00E9 tous les autres objets du level.";
                    case 25:  return "Bienvenue en ville!\n\nA partir d\u00B4ici, tu peux aller dans quatre magasins diff\u00E9rents pour am\u00E9liorer ta ferme.";
                    case 27:  return "Ici, c\u00B4est le magasin-grenier. Tu pourra y trouver tous les semis dont tu as besoin pour tes champs.\n\nSi aucun semis n\u00B4ets disponible, tente ta chance plus tard et vas voir les autres magasisn en attendant.";
                    case 28:  return "Ceci est l\u00B4\u00E9leveur, ici tu peux acheter tous les animaux que tu veux.\n\nSi touts les animaux sont \"bloqu\u00E9s\", essaie un autre magasin et reviens plus tard.";
                    case 29:  return "Ceci est le bureau du batiment ou tu peux construire de nouveux batiements et les am\u00E9liorer.\n\nSi toutes les am\u00E9liorations sont bloqu\u00E9es, essaie un autre magasin et reviens plus tard.";
                    case 30:  return "Ceci est l\u00B4agence de l\u00B4\u00E9nergie. Si tu as besoin de place pour plus de batiments, construits plutot une centrale \u00E9cologique.\n\nSi toutes les am\u00E9liorations sont bloqu\u00E9es, essaie un autre magasin et reviens plus tard.";
                    case 31:  return "Am\u00E9liorer les champs";
                    case 32:  return "Acheter un nouvel animal";
                    case 33:  return "Acheter un batiment";
                    case 34:  return "Optimiser la production d\u00B4\u00E9nergie.";
                    case 35:  return "Mini-Jeu";
                    // French 36 is the rules text that French 62 embeds through its nested call.
                    case 36:  return "R\u00E9unis verticalement ou horizontalement au moins 3 symboles identiques.\n\nLorsque tu as r\u00E9ussi, les symboles disparaissent et les points s\u00B4ajoutent \u00E1 ton compte.\n\nAvant chaque mini-jeu, il te sera pr\u00E9cis\u00E9 quel est ton objectif. Par exemple, r\u00E9unis 3 rang\u00E9es de 4 symboles rouges,\n\nD\u00E8s que tu as remplis ta mission, apparait un nouvel objet pour ton avancement de carri\u00E8re.";
                    case 37:  return "Ton grand p\u00E8re est d\u00E9c\u00E9d\u00E9 depuis peu et tu as h\u00E9rit\u00E9 d\u00B4une grosse parcelle de terre \u00E0 cultiver et tr\u00E8s convoit\u00E9e par les agriculteurs locaux.\n\nMalheureusement, personne ne s\u00B4est occup\u00E9 de ce terrain depuis des ann\u00E9es et la terre n\u00B4est pas tr\u00E8s fertile. C\u00B4est donc ton role maintenant de faire revenir la ferme \u00E0 son fonctionnement d\u00B4antan.";
                    case 38:  return "Volume";
                    case 39:  return "Ceci est l\u00B4\u00E9cran de carri\u00E8re o\u00F9 tu peux voir ton empire se d\u00E9velopper.\n\nDe nouveaux objets apparaitront au fur et \u00E0 mesure du jeu.";

                    case 50:  return "Retour \u00E0 la ferme";
                    case 51:  return "Quitter et revenir au menu principal";
                    case 52:  return "Retour \u00E0 la ville";
                    case 53:  return "Si tu quittes le mini-jeu, tu devras tout recommencer depuis le d\u00E9but.\n\nD\u00E9sirez-vous sortir du jeu?";
                    case 54:  return "Perdu! Le temps est \u00E9coul\u00E9!";
                    case 55:  return "R\u00E9ussi!";
                    case 56:  return "Ramasse:";

                    case 57:  return "Commande";
                    case 58:  return "Si votre t\u00E9l\u00E9phone est tactile, utilisez cette fonction. Si ce n\u00B4est pas le cas, utilisez les touches gauche, droite, haut, bas, fire et soft keys. Sinon vous pouvez utiliser les touches 2,4,6,8 pour la navigation et 5 pour confirmer.";

                    case 59:  return "Objectif";
                    case 60:  return "Bonne chance!";
                    case 61:  return "F\u00E9licitations!\n\n" +
                            "Ton grand-p\u00E8re serai fer de toi et de ta ferme. De cette terre en jach\u00E8re, tu as fait une ferme prosp\u00E8re. Bravo!\n\n" +
                            "Attention! Maintnant commence le vrai travail! Pr\u00E9pares-toi \u00E0 \"Ma petite ferme 2\"!";
                    // French 62 ends right after the embedded rules text, with no closing line.
                    // Its result is just the prefix, "\n\n" and the French text of id 36, whereas
                    // the other four tables add "\n\n" and a closing sentence.
                    case 62:  return "Ceci est l\u00B4\u00E8cran du mini-jeu.\n\n" + getLocalizedText(36);

                    case 100:  return "Prairie";
                    case 101:  return "Champs de bl\u00E9";
                    case 102:  return "Pommiers";
                    case 103:  return "Vignes";
                    case 104:  return "Tournesol";
                    case 105:  return "Maisonette en bois";
                    case 106:  return "Petite ferme";
                    case 107:  return "Maison familiale moderne";
                    case 108:  return "Maison familiale verte";
                    case 109:  return "Villa de luxe";
                    case 110:  return "Vieux poulailler";
                    case 111:  return "Cochons";
                    case 112:  return "Vaches";
                    case 113:  return "Enclos de rennes";
                    case 114:  return "Vaste espace pour autruches";
                    case 115:  return "Vieille raffinerie";
                    case 116:  return "Centrale au gaz naturel";
                    case 117:  return "Eolienne modernes";
                    case 118:  return "Panneaux solaires";
                    case 119:  return "Pompe \u00E0 chaleur g\u00E9othermique";
                    case 120:  return "mode de paysage pas disponible";
                }
                // This break keeps a French miss from running on into the Spanish table.
                break;
            // The Spanish table holds the same ids as the other non-English tables, without 24 and
            // 26.
            case 6: // Spanish
                 switch (stringId) {
                    case 0:  return "Saltar";
                    case 1:  return  "Poner sonido?";
                    case 2:  return "Salir del juego?";
                    case 3:  return "M\u00E1s juegos";
                    case 4:  return "Reanudar";
                    case 5:  return "Nueva partida";
                    case 6:  return "Opciones";
                    case 7:  return "Ayuda";
                    case 8:  return "Acerca de";
                    case 9:  return "Salir";
                    case 10:  return "Sonido";
                    case 12:  return "Idioma";
                    //copyright info
                    case 20:  return "Mi peque\u00F1a granja\n\n" +
                            "Distribuidora:\n" +
                            "SOFTGAMES \u00A9 2010 - Servicios de Entretenimiento M\u00F3vil GmbH\n" +
                            "Todos los derechos reservados\n\n" +
                            "Preguntas o problemas?\n" +
                            "help@softgames.de\n" +
                            "www.softgames.de\n\n" +
                            "Chausseestra\u00dfe 8\n" +
                            "10115 Berlin\n" +
                            "Alemania\n\n" +
                            "Desarrollador:\n" +
                            "\u00A9 2010 MobileForce Sp.z oo\n" +
                            "Todos los derechos reservados";
                    //warning about new game
                    case 21:  return "\u00A1Atenci\u00F3n! Si usted comienza un nuevo juego, informaci\u00F3n sobre el juego en curso se perder\u00E1n.\n\n\u00BFEst\u00E1 seguro que desea continuar?";
                    //help screens
                    case 22:  return "Gestion";
                    case 23:  return "Piedra establos con animales raros, campos de cultivo y mejora el nivel de la Granja Central. Utiliza fuentes de energ\u00EDa limpia para la reconstrucci\u00F3n de la granja.\n\nNecesitas animales, la plantaci\u00F3n y los ingenieros de la energ\u00EDa, usted puede ir en cualquier momento en las tiendas.\n\nCon ayuda de mini-juegos, cubrir\u00E1s todas las misiones y asi podr\u00E1s desbloquear art\u00EDculos.\n\nAdvertencia: no se puede comprar un apartamento si usted no ha comprado todo el nivel de otros objetos.";
                    case 25:  return "Bienvenido a la ciudad!\n\nUsted puede visitar cuatro tiendas para desarrollar su explotaci\u00F3n.";
                    case 27:  return "Esta es la tienda de semillas, donde se pueden comprar nuevas semillas para sus campos.\u00A0Si no hay nuevas semillas disponibles, pruebe en otra tienda y vuelva m\u00E1s tarde.";
                    case 28:  return "Esta es la tienda de animales donde puedes encontrar desde los cerdos hasta las avestruces.\u00A0Si nuevos animales todav\u00EDa no est\u00E1n disponibles, intente otra tienda y vuelva m\u00E1s tarde.";
                    case 29:  return "Este es el edificio de oficinas, donde se pueden comprar las nuevas construcciones y mejoras.\u00A0Si no hay nuevas mejoras disponibles, pruebe en otra tienda y vuelva m\u00E1s tarde.";
                    case 30:  return "Esta es la oficina local del Departamento de Energ\u00EDa.\u00A0Si necesita m\u00E1s espacio para los edificios, es mejor construir una planta de energ\u00EDa respetuosa del medio ambiente.\u00A0\u00A0Si no hay nuevas plantas de energ\u00EDa disponibles, pruebe en otra tienda y vuelva m\u00E1s tarde.";
                    case 31:  return "El desarrollo de campos.";
                    case 32:  return "Comprar nuevos animales.";
                    case 33:  return "Comprar bienes ra\u00EDces.";
                    case 34:  return "La mejora de la producci\u00F3n de energ\u00EDa.";
                    case 35:  return "Mini Juego";
                    case 36:  return "Seleccione entre los item para crear una l\u00EDnea con al menos 3 items del mismo tipo.\n\nTodas las esferas, se disponen en filas por lo menos 3, van a desaparecer y se va acumulando puntos.\n\nAntes de cada minijuego, se le notificar\u00E1 sobre los objetivos a alcanzar, por ejemplo, formando tres filas de 4 bolas rojas.\n\nUna vez que haya completado la tarea, el objeto seleccionado ir\u00E1 apareciendo en la granja.";
                    case 37:  return "Su abuelo muri\u00F3 hace poco dej\u00F3 su granja que una vez fue codiciada por todo el pa\u00EDs. Por desgracia, se ha deteriorado en los \u00FAltimos a\u00F1os. En la actualidad, s\u00F3lo hay un peque\u00F1o pedazo de tierra f\u00E9rtil. Depende de usted para volver a su antigua gloria!";
                    case 38:  return "Volumen";
                    // Id 39 is split into two literals joined with +, but it is still one
                    // constant. The \n\n at the end of the first literal is its only paragraph
                    // break.
                    case 39:  return "Esta es la pantalla de su carrera, donde se puede ver c\u00F3mo crece tu granja.\n\n" +
                            "Nuevas herramientas aparecer\u00E1n aqu\u00ED durante el transcurso del juego.";
                    
                    

                    case 50:  return "De vuelta en la granja";
                    case 51:  return "Salir al men\u00FA principal";
                    case 52:  return "Salir a la ciudad";
                    case 53:  return "Si sales del mini juego tendr\u00E1s que volverlo a jugar desde el principio.\n\nSalir del juego?";
                    case 54:  return "Has fallado, el tiempo se acab\u00F3!";
                    case 55:  return "Logrado!";
                    case 56:  return "Colectado:";

                    case 57:  return "Mando";
                    case 58:  return "Si su dispositove es t\u00E1ctil, por favor utilice la pantalla para el uso del juego. De lo contrario utilice las teclas 2, 4, 6 y 8 para la navegaci\u00F3n y la tecla 5 para aceptar. El Joystick puede ser tambi\u00E9n utilizado.";

                    case 59:  return "Objetivo";
                    case 60:  return "Mucha suerte!";
                    // The last two literals of Spanish 61 meet with a space rather than \n\n. Its
                    // final sentence therefore continues the second paragraph, while the other
                    // tables give it a paragraph of its own.
                    case 61:  return "\u00A1Enhorabuena!\n\n" +
                            "Su abuelo estar\u00EDa orgulloso de usted y su peque\u00F1a granja. Ha creado una hermosa finca de la nada. \u00A1Impresionante!" +
                            " El trabajo acaba de empezar! \u00A1Prep\u00E1rate para la versi\u00F3n 2!";
                    // As in the other tables, this makes one nested call for id 36 in the same
                    // language. The result is the prefix, "\n\n", the rules text, "\n\n" and the
                    // closing line.
                    case 62:  return "Aqui es donde ganas tu dinero!\n\n" + getLocalizedText(36) +
                            "\n\nAqui est\u00E1 tu primera tarea...";

                    case 100:  return "Hierba";
                    case 101:  return "Trigal";
                    case 102:  return "Manzanos";
                    case 103:  return "Vi\u00F1edos";
                    case 104:  return "Girasoles dorados";
                    case 105:  return "Casa de madera";
                    case 106:  return "Casita de Campo";
                    case 107:  return "Villa";
                    case 108:  return "Casa Familiar ecol\u00F3gica";
                    case 109:  return "Hacienda";
                    case 110:  return "Antiguo gallinero";
                    case 111:  return "Cr\u00EDan cerdos en libertad";
                    case 112:  return "Las vacas ECO";
                    case 113:  return "Moose valla";
                    case 114:  return "Amplia zona de avestruces";
                    case 115:  return "Antigua potencia de gasoil planta";
                    case 116:  return "Central gas";
                    case 117:  return "Moderna turbina de viento";
                    case 118:  return "Estaci\u00F3n solar de energ\u00EDa";
                    case 119:  return "bomba de calor geot\u00E9rmica";
                    case 120:  return "modo horizontal no disponible";
                }
                // This is the last table, so taking this break ends the outer switch just as
                // running off its end would. Control then goes on to the shared switch.
                break;

        }



        // language names and anything not found above, shared by all languages
        switch (stringId) {
             // This switch is reached on every outer path that did not return: a table without the
             // id, or a language value with no table at all, such as 1 or 3. For language 3, id 5
             // returns "" here, while id 17 returns "Italiano". These names are fixed and do not
             // change with the setting.
             case 13:
                return "English";
            case 14:
                return "Polski";
            case 15:
                return "Deutsch";
            case 16:
                return "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
            case 17:
                return "Italiano";
            case 18:
                return "Francais";
            case 19:
                return "Espa\u00f1ol";
            // Id 121 is a language name outside the 13 to 19 run and above the 120 notice. A range
            // of 13 to 19 therefore does not include it, and it has to be asked for by its own id.
            case 121:
                return "\u010ce\u0161tina";
            // The default covers every id not matched above: negatives, anything above 121, the
            // unused gaps, and ids a language table lacked. Each of these yields a string of
            // length zero.
            default:
                return "";

        }
        

    }
}
