/*
 * Holds favorite listings grouped by category name. Two maps are kept side by side: data maps each
 * category to its listings keyed by id, and categoryChildCount maps each category to the list of
 * those ids. addListings fills both, addEmptyCategory fills only data, and the emptiness checks
 * read categoryChildCount. Lookups walk the categories and return null or -1 instead of throwing.
 */
package renredex.com.booj.listings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public class FavoriteCategoryWrapper {
    /**
     * Insertion-ordered, so walks over categories follow the order in which they were added.
     */
    public LinkedHashMap<String,LinkedHashMap<Integer, ClientListing>> data;
    /**
     * Per-category id lists; categories added through addEmptyCategory have no entry here.
     */
    public HashMap<String,List<Integer>> categoryChildCount;
    /**
     * Only increased, by the size of each map passed to addListings.
     */
    public int countOfAllChildren =0;

   public FavoriteCategoryWrapper(int capacity){
       categoryChildCount = new HashMap<String, List<Integer>>();
       data = new LinkedHashMap<String, LinkedHashMap<Integer, ClientListing>>(capacity);
   }

    /**
     * Counts categories whose id list is non-empty; categories that exist only in data are not
     * counted.
     */
    public int getNumberOfVisibleCategories(){
        int num = 0;
        for(String category:categoryChildCount.keySet()){
            if(categoryChildCount.get(category).size() > 0){
                num++;
            }
        }
        return num;
    }

    /**
     * The cast makes List.remove drop the id by value rather than by index. Returns the number of
     * ids left, or -1 when the category is unknown and a lookup fails.
     */
    public int removeListingFromCategory(String category, int listingId){
        try {
            data.get(category).remove(listingId);
            categoryChildCount.get(category).remove((Integer) listingId);
            return categoryChildCount.get(category).size();
        }catch (Exception e){
            return -1;
        }
    }

    /**
     * Returns the listing from the first category, in insertion order, that holds the id, or null.
     */
    public ClientListing getListing(int listingId){
        ClientListing listing = null;
        for(String category: data.keySet()){
            listing = data.get(category).get(listingId);
            if(listing != null){
                break;
            }
        }
        return listing;
    }

    /**
     * categoryChildCount is a HashMap, so if an id is in several categories, which one is returned
     * is not fixed.
     */
    public String getCategoryForListing(int listingId)
    {
        String found = null;
        Iterator<String> allKeys = categoryChildCount.keySet().iterator();
        while(allKeys.hasNext())
        {
         String key = allKeys.next();
            if(categoryChildCount.get(key).contains(listingId))
            {
                found = key;
                break;
            }
        }

        return found;
    }

    public void addEmptyCategory(String categoryName){
        data.put(categoryName, new LinkedHashMap<Integer, ClientListing>());
    }

    /**
     * An existing category is replaced, not merged. Its id list is a snapshot of the map's keys.
     */
    public void addListings(String category, LinkedHashMap<Integer,ClientListing> listings){
        data.put(category,listings);
        categoryChildCount.put(category,new ArrayList<Integer>(listings.keySet()));
        countOfAllChildren += listings.size();
    }

    public ClientListing getListingWithId(String category, int id)
    {

        try {
            return data.get(category).get(id);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Copies the category's values into a list on each call; a bad position or unknown category
     * gives null.
     */
    public ClientListing getListingWithPosition(String category, int position)
    {

        try {
            return new ArrayList<ClientListing>(data.get(category).values()).get(position);
        }catch (Exception e){
             return null;
        }
    }

    public List<String> getAllCategoryNames()
    {
        Comparator<String> comparator =new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Larger categories sort first: sizes 3 (lhs) and 5 (rhs) give 5 - 3 = 2, so rhs
                // goes ahead. Sorting is stable, so equal sizes keep insertion order.
                return data.get(rhs).size() - data.get(lhs).size();
            }
        };
        List<String> keys        = new ArrayList<String>(data.keySet());
        Collections.sort(keys, comparator);
        return keys;
    }

    /**
     * Keeps the size order from getAllCategoryNames and drops categories with no ids, including
     * those added empty.
     */
    public Collection<String> getPopulatedCategoryNames(){
        List<String> fullCategories = getAllCategoryNames();
        //walk through all categories and remove ones with no children
        Iterator<String> iter = fullCategories.iterator();
        while(iter.hasNext()){
            String categoryName = iter.next();
            if(categoryChildCount.get(categoryName) == null || categoryChildCount.get(categoryName).isEmpty()){
                iter.remove();
            }
        }

        return fullCategories;

    }

    /**
     * The set follows data's category order, not the order of the argument, and drops listings
     * that are equal to one already added.
     */
    public Collection<ClientListing> getCollectionForCategories(Collection<String> categories){
            LinkedHashSet<ClientListing> filteredCollection           = new LinkedHashSet<ClientListing>();

            Iterator allKeys                        = data.keySet().iterator();

            while(allKeys.hasNext()){
                String key                      = (String)allKeys.next();
                if(!categories.contains(key)){
                    continue;
                }
                filteredCollection.addAll(data.get(key).values());
            }
            return filteredCollection;
    }

    /**
     * Merges every category's listings into one ordered set without duplicates.
     */
    public Collection<ClientListing> getCollection(){
        LinkedHashSet<ClientListing> collection           = new LinkedHashSet<ClientListing>();
        Iterator allKeys                        = data.keySet().iterator();
        while(allKeys.hasNext()){
            String key                      = (String)allKeys.next();
            collection.addAll(data.get(key).values());
        }

        return collection;
    }
}
