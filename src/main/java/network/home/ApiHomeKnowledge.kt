package network.home

/**
 * Retrofit service of network/Api.kt (knowledges: Constants.API_GET_KNOWLEDGES, API_KNOWLEDGE_DETAIL). Nothing in the app calls these
 * endpoints yet, so the interface declares none; add each with its Constants path when a caller
 * appears.
 */
interface ApiHomeKnowledge
