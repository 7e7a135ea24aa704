package elveRa;

/**
 * Returning null means no move. resoudre stops at the first null it gets.
 */
public interface IA {
	
	/*
	 * IA qui choisit un coup.
	 * 
	 * Elle reçoit en paramètres:
	 * 	-la situation complète du Solitaire, c'est-à-dire sa taille, sa position initiale et les déplacements déjà effectués jusqu'à lors
	 * 	-une liste de coups que l'IA a le droit d'explorer (de manière efficace j'espère, d'où le double paramètre)
	 * 
	 * La méthode retourne le nouveau coup choisi par l'IA (qui doit faire partie de la liste de coups envoyée en paramètres)
	 */
	Coup choixCoup(Solitaire sol, Coup[] liste);

}
